/*
 * Keeps items and their due times in two parallel lists whose indices always match. insertDue
 * moves each item due at or before the given time into the target, in insertion order.
 */
package com.myapp.games.towerdefense.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DelayedInserter<T>
{
   private final List<T> items = new ArrayList<T>();
   private final List<Long> dueTimes = new ArrayList<Long>();

   public void add(T item, long gameTime)
   {
      items.add(item);
      dueTimes.add(gameTime);
   }

   public void insertDue(long gameTimeNow, Collection<? super T> target)
   {
      for (int i = 0; i < items.size(); i++)
      {
         if (dueTimes.get(i) <= gameTimeNow)
         {
            dueTimes.remove(i);
            // i-- rechecks the index that the next item has just shifted into.
            target.add(items.remove(i--));
         }
      }
   }

   public boolean isEmpty()
   {
      return items.isEmpty();
   }
}
