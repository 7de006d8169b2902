/*
 * Holds a single Migration1To2, created with the holder, which DependencyFactory's database
 * builder registers.
 */
package app.core;

public final class MigrationHolder
{
	public final Migration1To2 migration1To2 = new Migration1To2();
}
