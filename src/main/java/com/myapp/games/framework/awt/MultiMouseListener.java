/*
 * Fans each mouse event out to a list of MouseListener delegates, in the order they were added.
 * addListener skips a listener that is already present, and removeListener drops every matching
 * entry.
 */
package com.myapp.games.framework.awt;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Multiplex Mouse Listener
 */
class MultiMouseListener implements MouseListener
{
   private List<MouseListener> delegates = new ArrayList<MouseListener>();

   public void addListener(MouseListener l)
   {
      // The contains check uses equals, so two listeners that are equal to each other are kept
      // only once.
      if (!delegates.contains(l))
      {
         delegates.add(l);
      }
   }

   public void removeListener(MouseListener l)
   {
      while (delegates.contains(l))
      {
         delegates.remove(l);
      }
   }

   @Override
   public void mouseClicked(MouseEvent e)
   {
      // Delegates must not add or remove listeners during dispatch, because this loop walks the
      // live ArrayList and its iterator would throw ConcurrentModificationException.
      for (MouseListener l: delegates)
      {
         l.mouseClicked(e);
      }
   }

   @Override
   public void mousePressed(MouseEvent e)
   {
      for (MouseListener l: delegates)
      {
         l.mousePressed(e);
      }
   }

   @Override
   public void mouseReleased(MouseEvent e)
   {
      for (MouseListener l: delegates)
      {
         l.mouseReleased(e);
      }
   }

   @Override
   public void mouseEntered(MouseEvent e)
   {
      for (MouseListener l: delegates)
      {
         l.mouseEntered(e);
      }
   }

   @Override
   public void mouseExited(MouseEvent e)
   {
      for (MouseListener l: delegates)
      {
         l.mouseExited(e);
      }
   }
}
