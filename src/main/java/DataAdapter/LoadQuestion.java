/*
 * getAllQuestion returns null, so callers must handle a missing question array.
 */
package DataAdapter;

import addapter.QuestionAdapter;

public class LoadQuestion {
	public QuestionAdapter[] getAllQuestion(){		
		return null;
	}
}
