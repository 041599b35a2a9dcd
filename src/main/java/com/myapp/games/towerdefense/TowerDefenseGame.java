/*
 * Runs a tower-defense game on a 10 by 10 grid of 50-pixel cells. Clicks build towers, and waves
 * of enemies walk from START to EXIT along the shortest open route. Each enemy that reaches EXIT
 * costs a life, and the game ends when none are left. executeGameLogic advances in half-second
 * ticks, and build uses findPath to refuse any tower that would cut every route.
 */
package com.myapp.games.towerdefense;

import com.myapp.games.framework.awt.AWTGame;
import com.myapp.games.towerdefense.model.Enemy;
import com.myapp.games.towerdefense.model.Wave;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

import javax.swing.JComponent;

public class TowerDefenseGame extends AWTGame
{
   /**
    * When set, every repaint recomputes and draws each enemy's path as small squares.
    */
   public static boolean DEBUG_A_STAR;

   private static final int CELL = 50;
   /**
    * Half a second in nanoseconds, the unit of game time.
    */
   private static final long STEP = 500000000L;
   private static final Rectangle GRID = new Rectangle(10, 10);
   private static final Point START = new Point(0, 5);
   private static final Point EXIT = new Point(9, 5);

   private final List<Point> towers = new ArrayList<Point>();
   private final List<Enemy> enemies = new ArrayList<Enemy>();
   private final Wave wave = new Wave();
   private int waveNumber;
   private int lives = 10;
   private long sinceStep;

   private final JComponent ui = new JComponent()
   {
      @Override
      protected void paintComponent(Graphics g)
      {
         for (Point t : towers)
         {
            g.fillRect(t.x * CELL, t.y * CELL, CELL, CELL);
         }
         for (Enemy e : enemies)
         {
            Point c = e.getCell();
            g.drawOval(c.x * CELL + 10, c.y * CELL + 10, 30, 30);
            for (Point p : DEBUG_A_STAR ? findPath(c) : new ArrayList<Point>())
            {
               g.drawRect(p.x * CELL + 20, p.y * CELL + 20, 10, 10);
            }
         }
         g.drawString("Wave " + waveNumber + "  Lives " + lives, 5, 15);
      }
   };

   public TowerDefenseGame()
   {
      addMouseListener(new MouseAdapter()
      {
         @Override
         public void mouseClicked(MouseEvent e)
         {
            build(new Point(e.getX() / CELL, e.getY() / CELL));
         }
      });
   }

   /**
    * Places the tower tentatively and removes it if START or any live enemy can no longer reach
    * EXIT. A tower on EXIT itself is therefore always undone.
    */
   private void build(Point cell)
   {
      if (!GRID.contains(cell) || towers.contains(cell) || cell.equals(START))
      {
         return;
      }
      towers.add(cell);
      boolean blocked = findPath(START) == null;
      for (Enemy enemy : enemies)
      {
         blocked |= findPath(enemy.getCell()) == null;
      }
      if (blocked)
      {
         towers.remove(cell);
      }
   }

   /**
    * A* search over four-neighbour steps of cost 1, ordered by cost so far plus Manhattan distance
    * to EXIT. Returns the cells after from up to and including EXIT. The list is empty when from
    * is EXIT, and the result is null when towers cut every route.
    */
   public List<Point> findPath(Point from)
   {
      final HashMap<Point, Integer> cost = new HashMap<Point, Integer>();
      HashMap<Point, Point> previous = new HashMap<Point, Point>();
      PriorityQueue<Point> open = new PriorityQueue<Point>(new Comparator<Point>()
      {
         @Override
         public int compare(Point a, Point b)
         {
            return cost.get(a) + Math.abs(EXIT.x - a.x) + Math.abs(EXIT.y - a.y)
               - cost.get(b) - Math.abs(EXIT.x - b.x) - Math.abs(EXIT.y - b.y);
         }
      });
      cost.put(from, 0);
      for (Point p = from; p != null; p = open.poll())
      {
         if (p.equals(EXIT))
         {
            List<Point> path = new ArrayList<Point>();
            for (; p != from; p = previous.get(p))
            {
               path.add(0, p);
            }
            return path;
         }
         int c = cost.get(p) + 1;
         // Java's remainder keeps its sign, so d = 0..3 gives x offsets -1, 0, 1, 0 and y offsets
         // 0, -1, 0, 1.
         for (int d = 0; d < 4; d++)
         {
            // left, up, right, down
            Point n = new Point(p.x + (d - 1) % 2, p.y + (d - 2) % 2);
            // Unseen cells default to c + 1, so they always pass. A cell must leave the queue
            // before its cost drops, because the queue would not reorder an entry in place.
            if (GRID.contains(n) && !towers.contains(n) && c < cost.getOrDefault(n, c + 1))
            {
               open.remove(n);
               cost.put(n, c);
               previous.put(n, p);
               open.add(n);
            }
         }
      }
      return null;
   }

   @Override
   public int getSurfaceWidth()
   {
      return 500;
   }

   @Override
   public int getSurfaceHeight()
   {
      return 500;
   }

   @Override
   public JComponent getUIComponent()
   {
      return ui;
   }

   @Override
   protected void executeGameLogic(long gameTimeNow, long gameTimeDelta)
   {
      sinceStep += gameTimeDelta;
      if (sinceStep < STEP)
      {
         return;
      }
      // Subtracting rather than zeroing carries the leftover time into the next tick.
      sinceStep -= STEP;
      // A wave starts only after the last one has fully spawned and every enemy is gone. Its five
      // enemies have health equal to the wave number and are due one second apart.
      if (wave.isEmpty() && enemies.isEmpty())
      {
         waveNumber++;
         for (int i = 0; i < 5; i++)
         {
            wave.add(new Enemy(START, waveNumber), gameTimeNow + i * 2 * STEP);
         }
      }
      wave.insertDue(gameTimeNow, enemies);
      for (Enemy enemy : new ArrayList<Enemy>(enemies))
      {
         Point cell = enemy.getCell();
         for (Point t : towers)
         {
            // Squared distance 1 or 2 means an orthogonal or diagonal neighbour. Each such tower
            // removes one health per tick.
            if (t.distanceSq(cell) > 0 && t.distanceSq(cell) < 3)
            {
               enemy.hit();
            }
         }
         // Handling EXIT here also keeps findPath's empty list away from get(0).
         if (enemy.isDead() || cell.equals(EXIT))
         {
            lives -= enemy.isDead() ? 0 : 1;
            enemies.remove(enemy);
         }
         else
         {
            enemy.moveTo(findPath(cell).get(0));
         }
      }
   }

   @Override
   public boolean isExitGame()
   {
      return lives <= 0;
   }
}
