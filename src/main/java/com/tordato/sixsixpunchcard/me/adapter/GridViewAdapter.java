/*
 * Declares GridViewAdapter as an empty class with no fields or methods.
 */
package com.tordato.sixsixpunchcard.me.adapter;

public class GridViewAdapter  {
}
