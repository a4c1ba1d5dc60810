/*
 * Pairs a vocabulary entry with the form asked of it; both fields are final. formatierteAusgabe
 * joins the form's own text, " von " and the word's catalogue form, so it reads as the form of
 * that word.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.wortschatz.Worteintrag;

public class Aufgabe<W extends Worteintrag, F extends FormSpezifikation> {
	private final W wort;
	private final F form;

	public Aufgabe(final W wort, final F form) {
		this.wort = wort;
		this.form = form;
	}

	public W getWort() {
		return wort;
	}

	public F getForm() {
		return form;
	}

	@Override
	public String toString() {
		return "Frage [wort=" + wort + ", form=" + form + "]";
	}

	public String formatierteAusgabe() {
		return form.formatierteAusgabe() + " von " + wort.getKatalogform();
	}
}
