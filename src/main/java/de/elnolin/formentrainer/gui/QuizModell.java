package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;

/**
 * State of the current question shared by controller and view. Die gefragte Form ist leer, solange
 * keine Frage gestellt ist; die übrigen Felder bleiben null oder 0, bis der Controller sie setzt.
 */
public abstract class QuizModell<F extends FormSpezifikation> {

	private String gefragteForm = "";
	private String antwortTextanteil;
	private int versuche;
	private Fragestatus status;


	public String getGefragteForm() {
		return gefragteForm;
	}
	public void setGefragteForm(String gefragteForm) {
		this.gefragteForm = gefragteForm;
	}
	public abstract F getFormspezifikation();

	public String getAntwortTextanteil() {
		return antwortTextanteil;
	}
	public void setAntwortTextanteil(String antwortTextanteil) {
		this.antwortTextanteil = antwortTextanteil;
	}
	public int getVersuche() {
		return versuche;
	}
	public void setVersuche(int versuche) {
		this.versuche = versuche;
	}
	public Fragestatus getStatus() {
		return status;
	}
	public void setStatus(Fragestatus status) {
		this.status = status;
	}


}
