/*
 * Declares an empty public class with no fields or methods.
 */
package com.fentera.veggies2_baidu;

public class ItemData
{
}
