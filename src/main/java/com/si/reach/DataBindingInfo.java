/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.si.reach;

public class DataBindingInfo {
}
