/*
 * Declares a class with an empty body, holding no handlers or state.
 */
package com.brirarix.thefinalgoatman.event;

public class SpawnEvents {
}
