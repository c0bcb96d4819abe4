/*
 * Declares an empty class with no fields, methods or behavior.
 */
package org.valmerio.somethings.features;

public class EvocatorFeature {}
