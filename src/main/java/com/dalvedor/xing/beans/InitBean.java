/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dalvedor.xing.beans;

public class InitBean {
}
