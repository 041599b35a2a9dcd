/*
 * Entry point: turns on A* debugging, builds a tower defense game and launches it in a Swing
 * window.
 */
package com.myapp.games.towerdefense;

import com.myapp.games.framework.awt.AWTGameLauncher;

public class TowerDefenseMain
{
   public static void main(String[] args)
   {
      TowerDefenseGame.DEBUG_A_STAR = true;

      TowerDefenseGame game = new TowerDefenseGame();

      AWTGameLauncher.launch(game);
   }
}
