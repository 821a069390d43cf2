package com.belsatra.huoladuosiji.bean;

/**
 * EventBus event. The bases also post blank ones to ask a screen whether it listens.
 */
public class MessageEvent<T> {
}
