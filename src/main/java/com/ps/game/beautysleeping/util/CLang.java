/*
 * Declares an empty public class with no fields or methods.
 */
package com.ps.game.beautysleeping.util;

public class CLang {
}
