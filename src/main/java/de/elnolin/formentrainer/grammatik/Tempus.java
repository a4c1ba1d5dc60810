/*
 * Verb tenses together with the imperative, infinitives and the participle categories PPA and PPP.
 * Each has an abbreviated text for compact form labels and a full label for the user interface;
 * PPA and PPP use the same text for both.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.main.helper.GUILabelProvider;

public enum Tempus implements GUILabelProvider {
		PRAESENS("Präs.", "Präsens"),
		IMPERFEKT("Imperf.", "Imperfekt"),
		PERFEKT("Perf.", "Perfekt"),
		PLUSQUAMPERFEKT("Plusqperf.", "Plusquamperfekt"),
		FUTUR_I("Fut. 1", "Futur I"),
		FUTUR_II("Fut. 2", "Futur II"),
		IMPERATIV_I("Imperativ", "Imperativ"),
		INFINITIV_PRAESENS("Inf. Präs.", "Infinitiv Präsens"),
		INFINITIV_PERFEKT("Inf. Perf.", "Infinitiv Perfekt"),
		PPA("PPA", "PPA"),
		PPP("PPP", "PPP");
		
		private final String kurztext;
		private final String guiLabel;
		
		private Tempus(String kurztext, String label) {
			this.kurztext = kurztext;
			this.guiLabel = label;
		}
		
		public String alsKurztext() {
			return this.kurztext;
		}

		@Override
		public String getGUILabel() {
			return this.guiLabel;
		}
}
