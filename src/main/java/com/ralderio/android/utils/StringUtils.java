package com.ralderio.android.utils;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.InputStream;
import java.util.Scanner;

public class StringUtils {
  public static final String TAG = StringUtils.class.getSimpleName();

  /**
   * Check if text is null, empty or has only white spaces. This function is also null safe
   *
   * @param text The text to check.
   * @return True if empty, false otherwise
   */
  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  public static boolean isEmptyOrWhiteSpace(CharSequence text) {
    // Trimming catches strings made only of spaces, like "   ".
    return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim());
  }

  public static boolean isValidEmailAddress(String text) {
    return Patterns.EMAIL_ADDRESS.matcher(text).matches();
  }

  public static String getFormattedPhoneNumber(String number) {
    // Numbers without a leading + are read as US numbers.
    String formattedNumber = formatE164Number("US", number);
    Log.d(TAG, "Verify number " + number + " -> " + formattedNumber);
    // formattedNumber will be null if the input is invalid.
    return formattedNumber;
  }

  /**
   * Returns null both when parsing fails and when the parsed number is not valid.
   */
  private static String formatE164Number(String regionCode, String rawNumber) {
    try {
      PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
      Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(rawNumber, regionCode);
      if (phoneUtil.isValidNumber(phoneNumber)) {
        return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
      }

      return null;
    } catch (NumberParseException e) {
      e.printStackTrace();
    }

    return null;
  }

  public static String capitalizeWords(String text) {
    // Runs of spaces produce empty pieces, which are skipped; non-empty results always end with a
    // space, e.g. "ann  lee" gives "Ann Lee ".
    String[] words = text.split(" ");
    StringBuilder ret = new StringBuilder();

    for (String word : words) {
      if (word == null || word.length() < 1) continue;

      ret.append(word.substring(0, 1).toUpperCase() + word.substring(1));
      ret.append(' ');
    }

    return ret.toString();
  }

  public static String fromInputStream(InputStream stream, String fileName) {
    if (stream == null) return null;

    // The \A delimiter makes the whole stream a single token.
    Scanner scanner = new Scanner(stream).useDelimiter("\\A");

    // An empty stream gives "", unlike a null stream, which gives null.
    return scanner.hasNext() ? scanner.next() : "";
  }

  /**
   * The prefix must be uppercase, e.g. "HUB6-0a1b2c3d" or "0A1B2C3D".
   */
  public static boolean isValidSerialNumber(String number) {
    // Check whether the number is a valid Hub6 device serial number or not.
    // It can be a string of 8 hexadecimal digits or labeled with the 'HUB6-' prefix.
    return number.matches("^(HUB6-)?[0-9a-fA-F]{8}$");
  }

  /**
   * matches() covers the whole string, so exactly four digits.
   */
  public static boolean isValidPasscode(String passcode) {
    // Check whether the passcode valid or not
    return passcode.matches("[0-9]{4}");
  }

  public static boolean isValidActivationCode(String code) {
    // Check whether the code valid or not
    return code.matches("^[A-Z]{6}$");
  }

  /**
   * First pattern takes uppercase "A1A 1A1" forms with an optional space; second takes 12345 or
   * 12345-6789.
   */
  public static boolean isValidPostalCode(String postalCode) {
    // Check whether the postal code valid or not
    return postalCode.matches("^[ABCEGHJKLMNPRSTVXY][0-9][ABCEGHJKLMNPRSTVWXYZ]\\s?[0-9][ABCEGHJKLMNPRSTVWXYZ][0-9]$") || postalCode.matches("^[0-9]{5}(?:-[0-9]{4})?$");
  }

}
