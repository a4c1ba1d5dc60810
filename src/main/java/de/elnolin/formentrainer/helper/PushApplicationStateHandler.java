/*
 * Callback taking two strings and a Runnable; desktop RAPSettings supplies one that does nothing.
 */
package de.elnolin.formentrainer.helper;

public interface PushApplicationStateHandler {
	void accept(String basis, String title, Runnable toDoWhenHistoryBack);
}
