/*
 * Declares an empty class with no fields, no methods and no superclass other than Object.
 */
package com.dalvedor.xing.adapter;

public class ChengJiInServiceAdapter {
}
