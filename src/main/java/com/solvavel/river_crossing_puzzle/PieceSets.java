/*
 * Holds three fixed lists of piece labels and two lists, moves and history, that start empty;
 * getPieces chooses one of the label lists by puzzle index.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.ArrayList;
import java.util.Arrays;

public class PieceSets {
    public ArrayList moves = new ArrayList();

    public ArrayList basicPieces = new ArrayList(Arrays.asList(new String[]{
            "C", "S", "L"}));
    public ArrayList missionaryDevilPieces = new ArrayList(Arrays.asList(new String[]{
            "M1", "M2", "M3", "D1", "D2", "D3"}));

    public ArrayList colorPieces = new ArrayList(Arrays.asList(new String[]{
            "R1", "R2", "B1", "B2", "Y1", "Y2"}));

    public ArrayList history = new ArrayList();

    /**
     * Indexes 1 and 3 both give missionaryDevilPieces, 2 gives colorPieces, and 0 or any other
     * value, such as -1 or 7, gives basicPieces. The field itself is returned rather than a copy,
     * so changes to it carry over to later calls.
     */
    public ArrayList getPieces(int index){

        ArrayList pieces = new ArrayList();
        if (index == 0)
            pieces = basicPieces;
        else if (index == 1)
            pieces = missionaryDevilPieces;
        else if (index == 2)
            pieces = colorPieces;
        else if (index == 3)
            pieces = missionaryDevilPieces;
        else
            pieces = basicPieces;

        return pieces;

    }
}
