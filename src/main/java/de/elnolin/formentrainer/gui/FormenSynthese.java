/*
 * A single-method type whose run starts whatever component implements it.
 */
package de.elnolin.formentrainer.gui;

public interface FormenSynthese
{
	void run();
}
