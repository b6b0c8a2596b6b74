/*
 * Holds only the success flag of a share reward response.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class FristShareReward implements Serializable {
    /**
     * success : true
     */

    public boolean success;
}
