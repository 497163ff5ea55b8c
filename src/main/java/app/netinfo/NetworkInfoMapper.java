/*
 * Maps one input to one output through a, where kind, fixed at construction, picks the branch.
 * Branches return the shared AppContext, test a string for the "OK" prefix, print a byte as two
 * hex digits or coordinates to four decimals, describe a network interface, strip a "FILE:"
 * prefix, or draw a dashed line on a canvas scope. Case 11 builds a kind-12 mapper to turn each
 * IPv4 address into text. Several branches only check or unbox their input and return m_2.a.
 */
package app.netinfo;

import kotlin.text.StringsKt;
import android.graphics.DashPathEffect;

import h2.j0;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import kotlin.jvm.internal.Intrinsics;

import app.projection.ClickAction;

import o1.g0_2;

import app.device.Corner;


import xa.h_2;
import xa.m_2;

import app.arttext.OffsetFactory;

import z8.p_2;

public final class NetworkInfoMapper implements kb.c_2 {
  /**
   * Values 0 to 18 select a named case; any other value falls into default, which expects a Long.
   */
  public final int kind;

  public NetworkInfoMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object a(Object value) {
    // Each branch casts value to the type it needs, so a value of another type throws
    // ClassCastException.
    switch (this.kind) {
      case 0: {
        Void it = (Void) value;
        // The argument is ignored; every call gets the same AppContext.INSTANCE.
        return AppContext.INSTANCE;
      }
      // Unboxing a null Float throws NullPointerException; the float itself is dropped.
      case 1: {
        ((Float) value).floatValue();
        return m_2.a;
      }
      case 2: {
        Intrinsics.checkNotNullParameter((g0_2) value, "$this$DisposableEffect");
        return new ClickAction(1);
      }
      case 3: {
        // A null Boolean throws NullPointerException on unboxing.
        boolean boolValue = (Boolean) value;
        return boolValue;
      }
      case 4: {
        String it = (String) value;
        // A null string gives false without calling startsWith. Cases 5 and 8 repeat this test.
        return java.lang.Boolean.valueOf(it != null && it.startsWith("OK"));
      }
      case 5: {
        String it = (String) value;
        return java.lang.Boolean.valueOf(it != null && it.startsWith("OK"));
      }
      case 6: {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return m_2.a;
      }
      case 7: {
        byte b = (Byte) value;
        // A negative byte prints as its unsigned value, so -1 gives "ff" and 10 gives "0a".
        return String.format("%02x", java.util.Arrays.copyOf(new java.lang.Object[]{b}, 1));
      }
      case 8: {
        String it = (String) value;
        return java.lang.Boolean.valueOf(it != null && it.startsWith("OK"));
      }
      case 9: {
        Corner c = (Corner) value;
        Intrinsics.checkNotNullParameter(c, "c");
        // String.format uses the default locale, so x=1.5, y=0.25 gives "1.5000,0.2500" or a comma
        // decimal separator under some locales.
        return String.format("%.4f,%.4f", java.util.Arrays.copyOf(new java.lang.Object[]{c.x, c.y}, 2));
      }
      case 10: {
        NetworkInterface ni = (NetworkInterface) value;
        String name = ni.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
      }
      case 11: {
        // Describes an interface as name(up=...,ip=...) with its IPv4 addresses joined by "|"
        NetworkInterface ni = (NetworkInterface) value;
        Object ipsResult;
        try {
          Enumeration<InetAddress> enumeration = ni.getInetAddresses();
          Intrinsics.checkNotNullExpressionValue(enumeration, "getInetAddresses(...)");
          // Copies the enumeration into a list so it can be filtered in one pass.
          ArrayList addresses = Collections.list(enumeration);
          Intrinsics.checkNotNullExpressionValue(addresses, "list(...)");
          ArrayList ipv4Addresses = new ArrayList();
          for (Object obj : addresses) {
            if (obj instanceof Inet4Address) {
              ipv4Addresses.add(obj);
            }
          }
          // Each kept address is turned into text by a mapper of kind 12, which gives its host
          // address or an empty string.
          ipsResult = ya.l_2.s(ipv4Addresses, "|", null, null, new NetworkInfoMapper(12), 30);
        } catch (Throwable e) {
          ipsResult = p_2.a(e);
        }
        // If reading addresses failed, the result is an h_2 and ips becomes empty, giving for
        // example "eth0(up=true,ip=)".
        String ips = (String) (ipsResult instanceof h_2 ? "" : ipsResult);
        String nameNi = ni.getName();
        Object upObj;
        try {
          upObj = ni.isUp();
        } catch (Throwable e) {
          upObj = p_2.a(e);
        }
        Boolean upB = (upObj instanceof h_2) ? null : (Boolean) upObj;
        return nameNi + "(up=" + upB + ",ip=" + ips + ")";
      }
      case 12: {
        Inet4Address inet4Address = (Inet4Address) value;
        Intrinsics.checkNotNullParameter(inet4Address, "it");
        String hostAddress = inet4Address.getHostAddress();
        // A null host address becomes an empty string so the joined list never holds "null".
        return hostAddress != null ? hostAddress : "";
      }
      case 13: {
        String line = (String) value;
        Intrinsics.checkNotNullParameter(line, "it");
        // Case 13 selects lines and case 14 strips the marker from them.
        return java.lang.Boolean.valueOf(line.startsWith("FILE:"));
      }
      case 14: {
        String line = (String) value;
        Intrinsics.checkNotNullParameter(line, "it");
        // The third argument is returned when the marker is absent, so "FILE:/a/b" gives "/a/b"
        // and "other" comes back unchanged.
        return StringsKt.substringAfter(line, "FILE:", line);
      }
      case 15: {
        int lastLine = ((Integer) value).intValue();
        return lastLine;
      }
      case 16: {
        j2.d_2 scope = (j2.d_2) value;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // DashPathEffect takes alternating on and off lengths, so the line is drawn as 10-unit
        // dashes with 7-unit gaps from phase 0.
        j2.d_2.U(scope, j0.d(4282006074L), OffsetFactory.offset(0.0F, 0.0F), OffsetFactory.offset(g2.f_2.d(scope.d()), 0.0F),
            g2.f_2.b(scope.d()), 0, new h2.i(new DashPathEffect(new float[]{10.0F, 7.0F}, 0.0F)), 464);
        return m_2.a;
      }
      case 17: {
        g2.c_2 offset = (g2.c_2) value;
        return m_2.a;
      }
      case 18: {
        g2.c_2 p = (g2.c_2) value;
        // Formats the two components of p.a in brackets, so 1 and 2 give "[1.0000,2.0000]" under a
        // dot-decimal locale.
        return String.format("[%.4f,%.4f]", java.util.Arrays.copyOf(new java.lang.Object[]{g2.c_2.d(p.a), g2.c_2.e(p.a)}, 2));
      }
      default: {
        ((Long) value).longValue();
        return m_2.a;
      }
    }
  }
}
