/*
 * Drives both games through their mouse listener and tick method without opening a window.
 */
package com.myapp.games.towerdefense;

import static org.junit.Assert.*;

import com.myapp.game.gui.awt.BattleTictacsGame;
import com.myapp.game.model.Game;
import com.myapp.games.framework.awt.AWTGame;

import java.awt.Point;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class GamesTest
{
   private static void click(AWTGame game, int x, int y)
   {
      game.getGameMouseListener().mouseClicked(new MouseEvent(game.getUIComponent(), 0, 0, 0, x, y, 1, false));
   }

   @Test
   public void battleTictacsPlaysClicksInTurnUntilThreeInARow()
   {
      BattleTictacsGame game = new BattleTictacsGame(new Game());
      // off board, X, taken, O, X, O, X wins, game over
      for (int cell : new int[] { 9, 0, 0, 3, 1, 4, 2, 8 })
      {
         // A cell is 166 pixels wide, so index 9 lands at y = 498, just past the board.
         click(game, cell % 3 * 166, cell / 3 * 166);
      }
      assertEquals('O', game.getModel().getCell(0, 1));
      assertEquals(0, game.getModel().getCell(2, 2));
      assertTrue(game.isExitGame());
   }

   @Test
   public void towersLengthenTheWayAndKillEnemiesThatElseCostLives()
   {
      TowerDefenseGame open = new TowerDefenseGame();
      TowerDefenseGame walled = new TowerDefenseGame();
      // Towers go on (3,0) through (3,9). The last one would seal the column, so build undoes it.
      for (int y = 0; y < 500; y += 50)
      {
         click(walled, 150, y);
      }
      // The route goes 3 + 4 cells to the gap at (3,9), then 6 + 4 to EXIT: 17 cells.
      assertEquals(17, walled.findPath(new Point(0, 5)).size());
      for (long t = 500000000L; t <= 40000000000L; t += 500000000L)
      {
         // 80 half-second ticks, enough for the unwalled game to lose all ten lives.
         open.executeGameLogic(t, 500000000L);
         walled.executeGameLogic(t, 500000000L);
      }
      assertTrue(open.isExitGame());
      assertFalse(walled.isExitGame());
   }
}
