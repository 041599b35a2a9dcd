/*
 * Base for games driven by a Swing timer: subclasses supply the surface size, the component to
 * paint, the per-tick logic and an exit test. startGame ticks every 20 ms. Each tick passes
 * executeGameLogic the current nanoTime and the time since the previous tick, repaints the
 * component, and stops the timer once isExitGame is true. Listeners given to addMouseListener all
 * go into the single listener that getGameMouseListener returns.
 */
package com.myapp.games.framework.awt;

import com.myapp.games.framework.IGameTimeCallback;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.Timer;

public abstract class AWTGame implements IGameTimeCallback
{
   private final MultiMouseListener mouseListener = new MultiMouseListener();

   public abstract int getSurfaceWidth();

   public abstract int getSurfaceHeight();

   public abstract JComponent getUIComponent();

   protected abstract void executeGameLogic(long gameTimeNow, long gameTimeDelta);

   public abstract boolean isExitGame();

   @Override
   public long getGameTime()
   {
      return System.nanoTime();
   }

   public MouseListener getGameMouseListener()
   {
      return mouseListener;
   }

   public void addMouseListener(MouseListener l)
   {
      mouseListener.addListener(l);
   }

   public KeyListener getGameKeyListener()
   {
      // Returns a new listener on each call that ignores every key.
      return new KeyAdapter()
      {
      };
   }

   public void startGame()
   {
      new Timer(20, new ActionListener()
      {
         // Set when startGame builds the listener, so the first delta measures from then.
         private long previous = getGameTime();

         @Override
         public void actionPerformed(ActionEvent e)
         {
            long now = getGameTime();
            executeGameLogic(now, now - previous);
            previous = now;
            getUIComponent().repaint();
            if (isExitGame())
            {
               ((Timer) e.getSource()).stop();
            }
         }
      }).start();
   }
}
