/*
 * Launches tic-tac-toe by handing AWTGameLauncher a BattleTictacsGame built around a new Game.
 */
package com.myapp.game.gui.awt;

import com.myapp.game.model.Game;
import com.myapp.games.framework.awt.AWTGameLauncher;

public class BattleTictacsMain
{
   public static void main(String[] args)
   {
      AWTGameLauncher.launch(new BattleTictacsGame(new Game()));
   }
}
