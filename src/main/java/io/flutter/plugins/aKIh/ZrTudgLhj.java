/*
 * Holds two public static java.lang.reflect.Method fields, which stay null until assigned.
 */
package io.flutter.plugins.aKIh;

import java.lang.reflect.Method;

public class ZrTudgLhj {
   public static Method PvQjaKKNZTzJP;
   public static Method skMqRDhDMmqMd;
}
