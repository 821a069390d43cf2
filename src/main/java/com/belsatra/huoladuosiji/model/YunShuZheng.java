/*
 * Declares an empty class with no fields or methods, so Gson mapping JSON onto it ignores every
 * key.
 */
package com.belsatra.huoladuosiji.model;

public class YunShuZheng {
}
