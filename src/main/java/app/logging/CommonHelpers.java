/*
 * Static one-line helpers: null checks that throw ClassCastException on any non-null argument, a
 * BillingResult builder, and string joins done through StringBuilder or the + operator. No method
 * keeps state, and each works only on its arguments, except appendTwoToBuilder, which changes the
 * builder it is given.
 */
package app.logging;

import android.os.Parcelable;
import android.view.View;

import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.CoroutineContext;

public abstract class CommonHelpers {
  /**
   * Returns quietly only for null; any Parcelable instance throws ClassCastException, so a caller
   * can use it to prove a value is absent.
   */
  public static void assertNullParcelable(Parcelable argument) {
    if (argument != null) {
      throw new java.lang.ClassCastException();
    }
  }

  public static void assertNullView(View argument) {
    if (argument != null) {
      throw new java.lang.ClassCastException();
    }
  }

  /**
   * Sets both fields on a fresh builder, so (3, "busy") yields a result whose response code is 3
   * and whose debug message is "busy".
   */
  public static BillingResult buildBillingResult(int code, String message) {
    BillingResult.Builder builder = BillingResult.newBuilder();
    builder.setResponseCode(code);
    builder.setDebugMessage(message);
    return builder.build();
  }

  public static void assertNullObject(Object argument) {
    if (argument != null) {
      throw new java.lang.ClassCastException();
    }
  }

  // StringBuilder and concatenation
  public static String appendInt(String base, int value) {
    return new StringBuilder(base).append(value).toString();
  }

  public static String appendIntAndString(String base, int value1, String suffix) {
    return new StringBuilder(base).append(value1).append(suffix).toString();
  }

  public static String appendIntStringInt(
      String base, int value1, String middle, int value2) {
    return new StringBuilder(base)
        .append(value1)
        .append(middle)
        .append(value2)
        .toString();
  }

  public static String concatStrings(String s1, String s2) {
    return s1 + s2;
  }

  public static String concatViaBuilder(String s1, String s2) {
    return new StringBuilder(s1).append(s2).toString();
  }

  public static void doNothing() {
  }

  /**
   * Appends into the caller's own builder rather than a copy, so it stays longer by s1 then s2
   * after the call, and the returned string is the whole buffer, including any text it held
   * before.
   */
  public static String appendTwoToBuilder(StringBuilder sb, String s1, String s2) {
    sb.append(s1);
    sb.append(s2);
    return sb.toString();
  }

  public static String concatThreeStrings(String s1, String s2, String s3) {
    return s1 + s2 + s3;
  }

  // Element/CoroutineContext
  public static void assertNullElement(CoroutineContext.Element element) {
    if (element != null) {
      throw new java.lang.ClassCastException();
    }
  }

  public static String concatViaBuilderThree(String s1, String s2, String s3) {
    return new StringBuilder(s1).append(s2).append(s3).toString();
  }

  // StringBuilder constructors
  public static StringBuilder startStringBuilder(String initial) {
    // Starts from an empty builder, so a null initial becomes the text "null" instead of failing
    // as new StringBuilder(null) would.
    return new StringBuilder().append(initial);
  }

  public static StringBuilder buildMixedStringBuilder(String s1, int i, String s2, int j, String s3) {
    return new StringBuilder(s1).append(i).append(s2).append(j).append(s3);
  }

  public static StringBuilder buildStringBuilder3(String s1, String s2, String s3) {
    return new StringBuilder(s1).append(s2).append(s3);
  }

  public static StringBuilder buildStringBuilder5(String s1, String s2, String s3, String s4, String s5) {
    return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
  }
}
