// Stand-in for the calendar class whose name labels the calendar style lookup (the obfuscated name
// is in no library).
package com.google.android.material.datepicker;

public class f_2 {}
