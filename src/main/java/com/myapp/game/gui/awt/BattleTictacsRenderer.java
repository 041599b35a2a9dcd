/*
 * Draws a three-by-three tic-tac-toe board from a Game model and turns clicks into moves. The
 * click handler goes in through the game's addMouseListener, so clicks arrive through the game
 * rather than this component. Each click inside the board calls play and then repaints.
 */
package com.myapp.game.gui.awt;

import com.myapp.game.model.Game;

import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class BattleTictacsRenderer extends JComponent
{
   /**
    * 500 / 3 truncates to 166, so the board spans 498 pixels and a click at 498 or beyond hits no
    * cell.
    */
   private static final int CELL = 500 / 3;

   private final Game model;

   public BattleTictacsRenderer(BattleTictacsGame game)
   {
      model = game.getModel();
      game.addMouseListener(new MouseAdapter()
      {
         @Override
         public void mouseClicked(MouseEvent e)
         {
            if (e.getX() < 3 * CELL && e.getY() < 3 * CELL)
            {
               model.play(e.getX() / CELL, e.getY() / CELL);
               repaint();
            }
         }
      });
   }

   @Override
   protected void paintComponent(Graphics g)
   {
      for (int i = 0; i < 9; i++)
      {
         char c = model.getCell(i % 3, i / 3);
         g.drawRect(i % 3 * CELL, i / 3 * CELL, CELL, CELL);
         if (c != 0)
         {
            // Offsets 80 and 85 place the mark near the middle of its 166-pixel cell.
            g.drawString(String.valueOf(c), i % 3 * CELL + 80, i / 3 * CELL + 85);
         }
      }
   }
}
