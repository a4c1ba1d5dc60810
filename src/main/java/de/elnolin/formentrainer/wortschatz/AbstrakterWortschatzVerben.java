/*
 * Base for verb vocabularies. neuesWort wraps its six arguments, as given and without any check,
 * in a WorteintragVerb and appends it, so call order fixes each word's index.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.Deposition;
import de.elnolin.formentrainer.grammatik.Konjugation;

public abstract class AbstrakterWortschatzVerben
		extends AbstrakterWortschatz<WorteintragVerb> {

	protected final void neuesWort(String infinitiv, String praesensstamm, String perfektstamm,
			String partizipPerfektPassiv, Konjugation konjugation, Deposition deposition) {
		woerter.add(new WorteintragVerb(infinitiv, praesensstamm, perfektstamm, partizipPerfektPassiv, konjugation, deposition));
	}

}
