// Stand-in for Trinkets' SlotReference: which worn stack of a trinket component is meant.
package dev.emi.trinkets.api;

public record SlotReference(int index) {}
