/*
 * Declares an empty class with no members or annotations.
 */
package com.peldetix.mixin;

public class ExampleMixin {
}
