package com.myapp.games.framework;

/**
 *
 * This is used by entities which care about time. It is called by the game time provider - basically your game -
 * to determine the time for the purpose of calculations within the game.
 *
 * @see System.currentTimeMillis
 *       System.nanoTime
 *
 */
public interface IGameTimeCallback
{
   /**
    * Whatever is right for this game.
    *
    * @return returns a number representing the time in nanoseconds - must align with other timers you intend to use
    */
   long getGameTime();
}
