package com.dorrivel.core.push;

/**
 * IM、其它消息推送观察者
 */

public interface PushObserver {
    /**
     * 通知观察者
     *
     * @param message 消息对象
     * @param action  动作，用于区分不同类别的消息
     * @return 是否同意处理
     */
    boolean tellObserver(Object message, int action);
}
