// Stand-in for DataFixerUpper's type: block entity types are built without one.
package com.mojang.datafixers.types;

public abstract class Type<A> { }
