/*
 * A wave is a DelayedInserter of Enemy that adds no behavior of its own.
 */
package com.myapp.games.towerdefense.model;

public class Wave extends DelayedInserter<Enemy>
{
}
