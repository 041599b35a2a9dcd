/*
 * Adapts a Game model to the AWTGame framework. It keeps the model, creates a renderer around
 * itself to use as the UI component, reports a fixed 500 by 500 surface, and asks to exit once the
 * model reports game over.
 */
package com.myapp.game.gui.awt;

import com.myapp.game.model.Game;
import com.myapp.games.framework.awt.AWTGame;

import javax.swing.JComponent;

public class BattleTictacsGame extends AWTGame
{

   private Game               model;
   private BattleTictacsRenderer renderer;

   public BattleTictacsGame(Game model)
   {
      this.model = model;
      this.renderer = new BattleTictacsRenderer(this);
   }

   public Game getModel()
   {
      return model;
   }

   @Override
   public int getSurfaceHeight()
   {
      return 500;
   }

   @Override
   public int getSurfaceWidth()
   {
      return 500;
   }

   @Override
   public JComponent getUIComponent()
   {
      return renderer;
   }

   /**
    * No per-tick logic runs here, so the model is not advanced by the game loop.
    */
   @Override
   protected void executeGameLogic(long gameTimeNow, long gameTimeDelta)
   {
   }

   @Override
   public boolean isExitGame()
   {
      return model.isGameOver();
   }
}
