/*
 * Holds tic-tac-toe state as nine cells indexed col + 3 * row, where 0 means empty. X and O
 * alternate on each accepted move. play refuses a taken cell and any move once a line of three or
 * a full board ends the game.
 */
package com.myapp.game.model;

public class Game
{
   private final char[] cells = new char[9];
   private char player = 'X';

   public boolean play(int col, int row)
   {
      if (getCell(col, row) != 0 || isGameOver())
      {
         return false;
      }
      cells[col + 3 * row] = player;
      player = player == 'X' ? 'O' : 'X';
      return true;
   }

   public char getCell(int col, int row)
   {
      return cells[col + 3 * row];
   }

   public boolean isGameOver()
   {
      // Each group of three digits names the cell indices of one line to check, eight lines in
      // all.
      String lines = "012345678036147258048246";
      for (int i = 0; i < 24; i += 3)
      {
         char c = cells[lines.charAt(i) - '0'];
         if (c != 0 && c == cells[lines.charAt(i + 1) - '0'] && c == cells[lines.charAt(i + 2) - '0'])
         {
            return true;
         }
      }
      // No empty cell left means a draw also ends the game.
      return new String(cells).indexOf(0) < 0;
   }
}
