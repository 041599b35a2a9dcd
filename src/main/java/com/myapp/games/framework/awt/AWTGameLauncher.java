/*
 * Opens a fixed-size Swing window for an AWTGame and starts it. The static and instance launch
 * methods both schedule startAndShowGui on the event dispatch thread. That method places the
 * game's UI component in the centre of a BorderLayout panel. It attaches the game's key listener
 * to the frame and its mouse listener to the component, sizes the window from the game surface,
 * shows it, and only then calls startGame.
 */
package com.myapp.games.framework.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AWTGameLauncher
{
   private JFrame window = null;
   private final AWTGame game;

   public AWTGameLauncher(AWTGame game)
   {
      this.game = game;
   }

   private static void launch(final AWTGameLauncher launcher)
   {
      // build and show the GUI on the Swing event dispatch thread
      Runnable swingHook = new Runnable()
      {
         @Override
         public void run()
         {
            launcher.startAndShowGui();
         }
      };

      SwingUtilities.invokeLater(swingHook);
   }

   public static void launch(AWTGame game)
   {
      final AWTGameLauncher launcher = new AWTGameLauncher(game);

      launch(launcher);
   }

   public void launch()
   {
      launch(this);
   }

   public void startAndShowGui()
   {
      // create the Swing GUI
      window = new JFrame();
      JPanel content = new JPanel();
      content.setLayout(new BorderLayout());

      content.add(game.getUIComponent(), BorderLayout.CENTER);

      window.setContentPane(content);
      window.setTitle("Game");
      // The key listener is on the frame, so AWT delivers key events to it only while the frame
      // holds keyboard focus.
      window.addKeyListener(game.getGameKeyListener());

      // let AWT dispatch mouse events on the game component to the game
      game.getUIComponent().addMouseListener(game.getGameMouseListener());

      layoutWindow(window);

      window.setVisible(true);

      game.startGame();
   }

   protected void layoutWindow(JFrame window)
   {
      final int gameWidth = game.getSurfaceWidth();
      final int gameHeight = game.getSurfaceHeight();

      window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      window.setResizable(false);
      // Each dimension gets 50 extra pixels, so a 500 by 500 surface gives a 550 by 550 window
      // placed at (100,100). The minimum and maximum sizes below match these bounds, which keeps
      // the size fixed.
      window.setBounds(new Rectangle(100,100,gameWidth + 50,gameHeight + 50));
      window.setMinimumSize(new Dimension(gameWidth + 50,gameHeight + 50));
      window.setMaximumSize(new Dimension(gameWidth + 50,gameHeight + 50));
   }

   protected AWTGame getGame()
   {
      return game;
   }
}
