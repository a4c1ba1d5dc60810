/*
 * Common type for form descriptions that can render themselves as abbreviated text.
 */
package de.elnolin.formentrainer.grammatik;

public interface FormSpezifikation {
	public abstract String formatierteAusgabe();
}
