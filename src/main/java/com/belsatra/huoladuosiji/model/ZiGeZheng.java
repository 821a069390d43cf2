/*
 * Declares an empty class with no members, so any JSON mapped onto it by Gson yields an object
 * carrying no data.
 */
package com.belsatra.huoladuosiji.model;

public class ZiGeZheng {
}
