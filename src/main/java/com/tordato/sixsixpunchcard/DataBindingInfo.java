/*
 * Declares an empty public class in the app package, with no members.
 */
package com.tordato.sixsixpunchcard;

public class DataBindingInfo {}
