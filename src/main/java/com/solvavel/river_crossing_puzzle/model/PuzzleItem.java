package com.solvavel.river_crossing_puzzle.model;

/**
 * One riddle row: a text riddle (id, question, answer) or a picture riddle, which also names its
 * question and answer pictures.
 */
public class PuzzleItem {

    private int id;
    private String question;
    private String answer;
    private String imageName;
    private String answerImage;

    public PuzzleItem(int id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public PuzzleItem(int id, String question, String imageName, String answer, String answerImage) {
        this(id, question, answer);
        this.imageName = imageName;
        this.answerImage = answerImage;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImageName() {
        return imageName;
    }

    public String getAnswerImage() {
        return answerImage;
    }
}
