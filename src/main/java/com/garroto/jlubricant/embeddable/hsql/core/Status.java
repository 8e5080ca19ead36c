package com.garroto.jlubricant.embeddable.hsql.core;

import com.garroto.jlubricant.embeddable.ServerException;

//TODO add a notification when something changes.

public interface Status {

    void onStart() throws ServerException;

    void onStop() throws ServerException;

    /**
     * Unlike start and stop, a property change cannot throw ServerException.
     */
    void onPropertyChange();

}
