/*
 * Tracks an enemy's grid cell and health. Each hit removes one health, so an enemy built with
 * health n is dead after n hits.
 */
package com.myapp.games.towerdefense.model;

import java.awt.Point;

public class Enemy
{
   private Point cell;
   private int health;

   public Enemy(Point cell, int health)
   {
      this.cell = cell;
      this.health = health;
   }

   public Point getCell()
   {
      return cell;
   }

   public void moveTo(Point cell)
   {
      this.cell = cell;
   }

   public void hit()
   {
      health--;
   }

   public boolean isDead()
   {
      return health <= 0;
   }
}
