package com.belsatra.huoladuosiji.model;

/**
 * Reply of the delete calls of saved lines and drivers. No field is read.
 */
public class LSSDriverDelete {
}
