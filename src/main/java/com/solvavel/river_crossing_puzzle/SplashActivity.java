/*
 * Runs a river-crossing puzzle game on AndEngine: it sets up a fixed 1024×576 landscape engine,
 * loads every texture and the button sound, and opens on a level-select scene held as the child of
 * an empty main scene. createPuzzleScene resets the shared move-state fields and builds one of
 * five puzzle layouts (levels 0 to 4), handing this activity to each touchable sprite.
 * createResultScene shows a game-over or completed popup and stores progress under "level_solved",
 * which createLevelSelectScene reads to decide which puzzles get a lock overlay. checkSolution
 * judges the frog row of level 4, while the rewarded-video and interstitial calls run alongside
 * the engine lifecycle.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game activity and the rewarded-video listener in one. AndEngine calls onLoadEngine,
 * onLoadResources, onLoadScene and onLoadComplete in that order, so anything that uses a texture
 * region must come after onLoadResources. The sprite classes are named without imports, so they
 * share this package and can reach the package-private state fields below through the activity
 * they are given.
 */
public class SplashActivity extends BaseGameActivity implements RewardedVideoAdListener, Refreshable {

	public SplashActivity() {}
	
	/**
	 * Texture regions are filled in onLoadResources from images in the gfx/ asset folder. If one
	 * asset call throws, the catch there stops the rest, and every region assigned after it stays
	 * null.
	 */
	public TextureRegion side1FrogRegion;
	public TextureRegion side2FrogRegion;
	public TextureRegion pillarRegion;
	public TextureRegion leftFrogRegion;
	public TextureRegion rightFrogRegion;
	public TextureRegion backRegion;
	public TextureRegion replayRegion;
	public TextureRegion helpRegion;
	public TextureRegion answerRegion;
	public TextureRegion boatLayerRegion;
	public TextureRegion levelSceneBgRegion;
	public TextureRegion homeRegion;
	public TextureRegion nextRegion;
	public TextureRegion popupBgRegion;
	public TextureRegion gameOverRegion;
	public TextureRegion completedRegion;
	public TextureRegion titleRegion;
	public TextureRegion selectTitleRegion;
	public TextureRegion puzzleLockRegion;
	/**
	 * The five level-select thumbnails, one per puzzle, placed on the level-select grid in puzzle
	 * order.
	 */
	public TextureRegion frameRegion0;
	public TextureRegion frameRegion1;
	public TextureRegion frameRegion2;
	public TextureRegion frameRegion3;
	public TextureRegion frameRegion4;
	public TextureRegion bg1Region;
	public TextureRegion bg2Region;
	public TextureRegion side1Region;
	public TextureRegion side2Region;
	public TextureRegion letGoRegion;
	public TextureRegion boatRegion;
	public TextureRegion boatWithManRegion;
	public TextureRegion cabbageRegion;
	public TextureRegion shipRegion;
	public TextureRegion tigerRegion;
	public TextureRegion manRegion;
	public TextureRegion devilRegion;
	public TextureRegion humanRegion;
	public TextureRegion monkeyRegion;
	public TextureRegion gorillaRegion;
	public TextureRegion man1Region;
	public TextureRegion woman1Region;
	public TextureRegion man2Region;
	public TextureRegion woman2Region;
	public TextureRegion man3Region;
	public TextureRegion woman3Region;

	/**
	 * The one 1024×576 camera. Every CameraScene here and each HUD set in createPuzzleScene are
	 * tied to it, so the layout numbers in this class assume that size.
	 */
	private Camera camera;
	
	/**
	 * Root scene returned to the engine, with the level-select scene as its child scene from the
	 * start.
	 */
	Scene mainScene;
	/**
	 * Rebuilt on each call to createPuzzleScene. showInstructionsDialog and moveSpriteToSlot work
	 * on whichever scene was built last.
	 */
	CameraScene puzzleScene;
	private CameraScene levelSelectScene;
	private CameraScene resultScene;
	/**
	 * Replaced by a new HUD for each puzzle that has a boat (levels 0 to 3), which then holds
	 * boatSprite. The camera draws the HUD above the scene.
	 */
	HUD hud = new HUD();
	
 
	Sprite selectTitleSprite;
	Sprite popupBackground;
	Sprite levelSelectBackground;
	/**
	 * Level buttons 1 to 3 make the top row of the grid and buttons 4 and 5 the second row.
	 */
	Sprite levelButton1;
	Sprite levelButton2;
	Sprite levelButton3;
	Sprite levelButton4;
	Sprite levelButton5;
	/**
	 * Reassigned for each locked level, so it only refers to the last lock sprite created. The
	 * earlier locks stay attached to the scene.
	 */
	Sprite lockOverlay;
	Sprite backButton;

	/**
	 * Reused: on a puzzle scene it is the replay button, and on the completed popup it holds the
	 * next-puzzle button.
	 */
	Sprite replayButton;
	Sprite answerButton;
	Sprite helpButton;


	Sprite bg1Sprite;
	Sprite bg2Sprite;
	Sprite side1Sprite;
	Sprite side2Sprite;
	/**
	 * The bottom-left button that each boat puzzle gives its own sprite class, and that the frog
	 * puzzle leaves from the previous scene.
	 */
	Sprite letGoButton;
	/**
	 * Static boat image drawn in the scene under the boat sprite, which sits in the HUD at the
	 * same x.
	 */
	Sprite boatLayer;
	Sprite boatSprite;
	Sprite gameOverBanner;
	Sprite completedBanner;
	Sprite cabbageSprite;
	Sprite shipSprite;
	Sprite tigerSprite;
	/**
	 * Levels 1 and 3 use slotLeft1–6 for their six pieces, and level 2 uses slotRight1–6.
	 */
	Sprite slotLeft1;
	Sprite slotLeft2;
	Sprite slotLeft3;
	Sprite slotRight4;
	Sprite slotRight3;
	Sprite slotRight2;
	Sprite slotLeft4;
	Sprite slotLeft5;
	Sprite slotLeft6;
	Sprite slotRight1;
	Sprite slotRight5;
	Sprite slotRight6;
	/**
	 * Declared but never assigned in this class. Level 2 puts the couple images into slotRight1–6
	 * instead.
	 */
	Sprite man1Sprite;
	Sprite woman1Sprite;
	Sprite man2Sprite;
	Sprite woman2Sprite;
	Sprite man3Sprite;
	Sprite woman3Sprite;
	/**
	 * Seven platforms and six frogs make up level 4. The fourth platform gets no frog, which
	 * matches the "-1" entry in solutionSequence.
	 */
	Sprite woodPlatform1;
	Sprite woodPlatform2;
	Sprite woodPlatform3;
	Sprite woodPlatform4;
	Sprite woodPlatform5;
	Sprite woodPlatform6;
	Sprite woodPlatform7;
	/**
	 * frogPad1–3 are the left frogs on pads 1–3 and frogPad4–6 the right frogs on pads 5–7.
	 */
	Sprite frogPad1;
	Sprite frogPad2;
	Sprite frogPad3;
	Sprite frogPad4;
	Sprite frogPad5;
	Sprite frogPad6;

	Sprite homeButton;

	/**
	 * GPU texture atlases. They are created and loaded once in onLoadResources and share the
	 * lifetime of the activity.
	 */
	private BitmapTextureAtlas frameAtlas;
	private BitmapTextureAtlas bg1Atlas;
	private BitmapTextureAtlas bg2Atlas;
	private BitmapTextureAtlas sideAtlas;
	private BitmapTextureAtlas mainAtlas;
	private BitmapTextureAtlas side1FrogAtlas;
	private BitmapTextureAtlas side2FrogAtlas;
	private BitmapTextureAtlas uiAtlas;
	private BitmapTextureAtlas levelSceneAtlas;
	private BitmapTextureAtlas endAtlas;

	/**
	 * Made again on each puzzle start. leftBankItems holds whatever getPieces returns for the
	 * level.
	 */
	PieceSets repository;
	ArrayList<String> leftBankItems;
	 
	/**
	 * The fields from here to moveTotal make up the per-puzzle state. createPuzzleScene sets each
	 * of them back to the value shown here before it builds a scene, so a replay starts clean.
	 */
	int moveCount = 0;
	Boolean leftBoatBusy = false;
	Boolean rightBoatBusy = false;
	Boolean leftSlotLocked = false;
	Boolean rightSlotLocked = false;
	/**
	 * True at the start of every puzzle. Levels 1 to 3 set it again inside their branch.
	 */
	Boolean boatAtLeft = true;
	/**
	 * Reset to -1 at every puzzle start.
	 */
	int selectedIndex = -1;
	/**
	 * checkLeftBankFull counts this list and treats six entries as a full bank. Duplicate entries
	 * count too.
	 */
	ArrayList<String> itemsOnLeft = new ArrayList();
	/**
	 * Restored to these four codes at each puzzle start.
	 */
	String[] boatCodes = {"CS", "SC", "LS", "SL"};
	String lastMove = "";
	/**
	 * Set by checkSolution when a game-over task has been scheduled, and cleared by the solved and
	 * full-bank paths.
	 */
	Boolean gameOverPending = false;
	/**
	 * Level 4's starting row of seven entries, in pad order from left to right. "-1" marks the
	 * empty pad, and checkSolution looks for it.
	 */
	ArrayList solutionSequence;
	/**
	 * Lists of frog ids that checkSolution uses to tell whether an entry is a left (L) or a right
	 * (R) frog.
	 */
	ArrayList leftFrogNames;
	ArrayList rightFrogNames;
	/**
	 * Built by checkSolution with one entry per frog: 0 for a left frog and 1 for a right frog, in
	 * row order with the gap left out.
	 */
	int[] frogSides;
	/**
	 * Two-element counters, set back to zero at each puzzle start.
	 */
	int[] leftCounts = {0, 0}; 
	int[] rightCounts = {0, 0};

	/**
	 * Set back to -1 at each puzzle start.
	 */
	int selectedSlot = -1;
	 
	/**
	 * Two empty names per side, restored at each puzzle start.
	 */
	String[] leftSlotNames = {"", ""};
	String[] rightSlotNames = {"", ""};
	/**
	 * Fresh lists on each puzzle start. leftBankList holds Strings, while rightBankList is a raw
	 * List.
	 */
	List<String> leftBankList = new ArrayList();
	List rightBankList = new ArrayList();

	/**
	 * One on-board flag per piece, all cleared at each puzzle start.
	 */
	Boolean m1Aboard = false;
	Boolean m2Aboard = false;
	Boolean m3Aboard = false;
	Boolean d1Aboard = false;
	Boolean d2Aboard = false;
	Boolean d3Aboard = false;
	/**
	 * Movement and selection gates, all set back to true at each puzzle start. checkLeftBankFull
	 * clears canMoveRight once the bank is full.
	 */
	Boolean canMoveLeft = true;
	Boolean canMoveRight = true;
	Boolean canSelect = true;
	/**
	 * Touch and slot flags, all cleared at each puzzle start.
	 */
	Boolean leftTouched = false;
	Boolean rightTouched = false;
	Boolean topTouched = false;
	Boolean bottomTouched = false;
	
	Boolean slotFlag1 = false;
	Boolean slotFlag2 = false;
	Boolean slotFlag3 = false;
	Boolean slotFlag4 = false;
	
	/**
	 * Per-side colour ids, restored to these values at each puzzle start.
	 */
	String[] leftFrogIds = {"R1", "B1", "Y1"};
	String[] rightFrogIds = {"R2", "B2", "Y2"};
	/**
	 * Set to 0 at each puzzle start, and so are the four drag offsets below.
	 */
	int moveTotal = 0;
	float dragOffsetX1 = 0;
	float dragOffsetY1 = 0;
	float dragOffsetX2 = 0;
	float dragOffsetY2 = 0;

	/**
	 * True only while the level-select scene is current. createLevelSelectScene sets it and
	 * createPuzzleScene clears it, and onBackPressed acts on it.
	 */
	Boolean onLevelSelect = false;
	/**
	 * Set true when a puzzle starts. checkSolution sets it false once the frog puzzle is lost or
	 * solved.
	 */
	Boolean gameInProgress = true;
	/**
	 * Set by onRewarded and cleared by showInstructionsDialog. While it is true, onResume makes
	 * the answer button pulse.
	 */
	Boolean rewardGranted = false;
	/**
	 * Index 0 to 4 of the puzzle in play, set by createPuzzleScene. It drives the "level_solved"
	 * update in createResultScene and the "ans" key in onRewarded.
	 */
	int currentPuzzle = 0;
	/**
	 * Created in onLoadResources, so any code that reads progress must run after that step.
	 */
	PreferencesHelper preferences;
	
	/**
	 * Set true when any puzzle scene is built. Nothing in this class sets it back to false.
	 */
	Boolean puzzleStarted = false;

	com.google.android.gms.ads.InterstitialAd interstitialAd;

	/**
	 * Filled in onLoadComplete. Both must be set before loadRewardedAd or refresh run.
	 */
	private String rewardedVideoId;
	private RewardedVideoAd rewardedVideoAd;
	
	/**
	 * Non-looping button sound played by moveSpriteToSlot. It stays null if creating it fails in
	 * onLoadResources.
	 */
	Music letGoSound;

	/**
	 * Builds the engine around a fixed 1024×576 landscape camera. FillResolutionPolicy stretches
	 * that view to the whole screen, so all coordinates in this class are in camera units rather
	 * than device pixels.
	 */
	@Override
	public Engine onLoadEngine() 
	{
		System.out.println("method : onLoadEngine");
		camera = new Camera(0, 0, 1024, 576);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), this.camera);
		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		// Touch events are handled on the engine update thread, so touch handlers can change the
		// scene graph directly without posting back to that thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}

	/**
	 * Creates the atlases, cuts each image into its region at a fixed pixel offset, then loads all
	 * atlases into the texture manager. The base paths must be set before the first asset call,
	 * because each file name is given relative to them.
	 */
	@Override
	public void onLoadResources() 
	{
		System.out.println("method : onLoadResources");
		FontFactory.setAssetBasePath("font/");
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The preferences helper is created here, before onLoadScene, because
		// createLevelSelectScene reads "level_solved" from it.
		preferences = new PreferencesHelper(this);
		
		MusicFactory.setAssetBasePath("");
        // A failure to load the sound is printed and skipped, so the game still loads without it.
        try {
        	letGoSound = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "button.mp3");
        	letGoSound.setLooping(false);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
		try
		{
			System.out.println("in try");
			// All atlas sides are powers of two (1024 or 2048).
			frameAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			uiAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			bg1Atlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			bg2Atlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			side1FrogAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			side2FrogAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			sideAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			mainAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			levelSceneAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
			endAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
	
			// Each offset is the image's top-left corner in its atlas, and nothing here checks for
			// overlap. The frames sit in 300 px columns and 200 px rows, so each frame image must
			// fit within 300×200 to avoid spilling into its neighbour.
			this.frameRegion0 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.frameAtlas, this, "frame0.png", 0, 0);
			this.frameRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.frameAtlas, this, "frame1.png", 300, 0);
			this.frameRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.frameAtlas, this, "frame2.png", 600, 0);
			this.frameRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.frameAtlas, this, "frame3.png", 0, 200);
			this.frameRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.frameAtlas, this, "frame4.png", 300, 200);
	
			// Each background gets a 2048×2048 atlas of its own at offset 0,0.
			this.bg1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bg1Atlas, this, "bg1.jpg", 0, 0);
			this.bg2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bg2Atlas, this, "bg2.png", 0, 0);
			this.side1FrogRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.side1FrogAtlas, this, "side1_frog.png", 0, 0);
			this.side2FrogRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.side2FrogAtlas, this, "side2_frog.png", 0, 0);
			this.side1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.sideAtlas, this, "side1.png", 0, 0);
			this.side2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.sideAtlas, this, "side2.png", 512, 0);
			
			// First row of the main atlas at y=0. The character row below starts at y=1024, so an
			// image in this row must be under 1024 px tall.
			this.letGoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "letgo1.png", 0, 0);
			this.boatRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "boat.png", 250, 0);
			this.cabbageRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "cabbage.png", 600, 0);
			this.shipRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "ship.png", 750, 0);
			this.tigerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "tiger.png", 920, 0);
			this.manRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "man.png", 1150, 0);
			this.devilRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "devil.png", 1250, 0);
			// Second row of the main atlas. Each person image has a 100 px column, starting at
			// x=0.
			this.man1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "man1.png", 0, 1024);
			this.woman1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "wo1.png", 100, 1024);
			this.man2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "man2.png", 200, 1024);
			this.woman2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "wo2.png", 300, 1024);
			this.man3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "man3.png", 400, 1024);
			this.woman3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "wo3.png", 500, 1024);
			this.humanRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "human.png", 600, 1024);
			this.monkeyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "monkey.png", 700, 1024);
			this.gorillaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "gorilla.png", 850, 1024);
			// The pillar and the two frog images take the right-hand end of the second row, at x
			// 1000, 1350 and 1650 of the 2048 px width.
			this.pillarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "piller.png", 1000, 1024);
			this.leftFrogRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "left_frog.png", 1350, 1024);
			this.rightFrogRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "right_frog.png", 1650, 1024);
	
			// User-interface images. The popup background starts lower down at y=700, under the
			// 150 px button rows.
			this.backRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "back.png", 0, 0);
			this.replayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "replay.png", 150, 0);
			this.helpRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "help.png", 300, 0);
			this.boatLayerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "boat_layer.png", 500, 0);
			this.boatWithManRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "boat_with_man.png", 0, 150);
			this.answerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "answer.png", 300, 150);
			this.homeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "home.png", 500, 150);
			this.nextRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "next.png", 700, 150);
			this.popupBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, this, "bg.png", 0, 700);
			
			// Banners and titles are stacked down the end atlas at y 0, 150, 300, 900 and 1050.
			this.gameOverRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.endAtlas, this, "game_over.png", 0, 0);
			this.completedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.endAtlas, this, "completed.png", 0, 150);
			this.titleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.endAtlas, this, "title.png", 0, 300);
			this.selectTitleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.endAtlas, this, "select_title.png", 0, 900);
			this.puzzleLockRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.endAtlas, this, "puzzle_lock.png", 0, 1050);
	
			this.levelSceneBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.levelSceneAtlas, this, "level_scene_bg.jpg", 0, 0);
	
		}
		catch(Exception ex)
		{
			// The exception is only printed, and loading goes on to loadTextures.
			System.out.println("in catch : " + ex);
		}
	
		// Sends all ten atlases to the texture manager in one call. This runs even after a failure
		// in the try block.
		getEngine().getTextureManager().loadTextures(this.frameAtlas, this.bg1Atlas, this.bg2Atlas, this.side1FrogAtlas, this.side2FrogAtlas, this.sideAtlas, this.mainAtlas, this.uiAtlas, this.levelSceneAtlas, this.endAtlas);
	}

	/**
	 * The ads SDK is started with the app id before the first scene is returned, so the ad loads
	 * in onLoadComplete come after it.
	 */
	@Override
	public Scene onLoadScene() 
	{
		MobileAds.initialize(this, getResources().getString(R.string.app_id));

		System.out.println("method : onLoadScene");
		return createMainScene();
	}

	@Override
	public void onLoadComplete() 
	{
		System.out.println("method : onLoadComplete");
        // The id must be read before loadRewardedAd, which passes it to the loader.
        // rewardedVideoAd must be set before refresh() uses it.
        rewardedVideoId = getResources().getString(R.string.rewarded_video_id);
        // The activity listens to its own rewarded ad, so the grant in onRewarded and the log-only
        // callbacks below are called on this object.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        // The interstitial is requested here and again on each entry to level select.
        loadInterstitialAd();
	}
	
    /**
     * Requests a new rewarded video under rewardedVideoId. onRewarded calls it again, so a fresh
     * ad is loading after each reward.
     */
    private void loadRewardedAd() {
    	rewardedVideoAd.loadAd(rewardedVideoId,
            new com.google.android.gms.ads.AdRequest.Builder().build());
    }
	
	/**
	 * Returns an empty root scene with the level-select scene set as its child scene. That child
	 * is drawn over the root and receives its touches.
	 */
	private Scene createMainScene() 
	{
		mainScene = new Scene();
		// createLevelSelectScene also sets onLevelSelect and requests an interstitial.
		mainScene.setChildScene(this.createLevelSelectScene());
		return mainScene;
	}
	
	/**
	 * Builds the end-of-puzzle popup over the river background. When gameOver is true it shows the
	 * game-over banner with home and replay. Otherwise it first records progress, then shows the
	 * completed banner with home and next, or only a centred home button after the last puzzle
	 * (index 4).
	 */
	Scene createResultScene(Boolean gameOver) {
		resultScene = new CameraScene(camera);
		
		bg1Sprite = new Sprite(0, 0, this.bg1Region);
		resultScene.attachChild(bg1Sprite);

		bg2Sprite = new Sprite(0, 0, this.bg2Region);
		resultScene.attachChild(bg2Sprite);

		side1Sprite = new Sprite(0, 0, this.side1Region);
		side2Sprite = new Sprite(674, 0, this.side2Region);
		
		resultScene.attachChild(side1Sprite);
		resultScene.attachChild(side2Sprite);
		
		// Centres the popup on the 1024×576 camera, since 512 and 288 are half of each size. For
		// example, a 600×400 image would sit at 212,88.
		popupBackground = new Sprite(512 - popupBgRegion.getWidth() / 2, 288 - popupBgRegion.getHeight() / 2, this.popupBgRegion);
		resultScene.attachChild(popupBackground);
		
		if (gameOver) {
			gameOverBanner = new Sprite(popupBackground.getX() + 20, popupBackground.getY() + 30, this.gameOverRegion);
			resultScene.attachChild(gameOverBanner);
			
			// home sits at x=392 and replay at x=532. With both set to 100 px wide, that leaves 40
			// px between them around the centre line x=512.
			homeButton = new ReturnToMenuSprite(this, 392, gameOverBanner.getX() + gameOverBanner.getHeight(), this.homeRegion);
			resultScene.attachChild(homeButton);
			resultScene.registerTouchArea(homeButton);
			homeButton.setHeight(100);
			homeButton.setWidth(100);
			
			replayButton = new GameOverReplaySprite(this, 532, gameOverBanner.getX() + gameOverBanner.getHeight(), this.replayRegion);
			resultScene.attachChild(replayButton);
			resultScene.registerTouchArea(replayButton);
			replayButton.setHeight(100);
			replayButton.setWidth(100);
		} else {
			// Progress only rises, and only while the stored value is below 3. With a stored value
			// of 1 and currentPuzzle 2, the store becomes 2. Replaying puzzle 0 leaves it at 1.
			// Once it reaches 3, createLevelSelectScene shows no lock at all, so no further update
			// is needed.
			int level_solved = preferences.getInt("level_solved");
			System.out.println("congratulations level solved : " + level_solved + "  " + currentPuzzle);
			if (level_solved < 3) {
				if (currentPuzzle > level_solved) {
					level_solved = currentPuzzle;
					preferences.putInt("level_solved", level_solved);
				}
			}

			completedBanner = new Sprite(popupBackground.getX() + 20, popupBackground.getY() + 30, this.completedRegion);
			resultScene.attachChild(completedBanner);
			

			// Puzzle 4 is the last one, so the completed popup for it has no next button.
			if (currentPuzzle == 4) {
				homeButton = new MenuButtonSprite(this, 512 - homeRegion.getWidth() / 2, completedBanner.getX() + completedBanner.getHeight(), this.homeRegion);
				resultScene.attachChild(homeButton);
				resultScene.registerTouchArea(homeButton);
				homeButton.setHeight(100);
				homeButton.setWidth(100);

			} else {
				homeButton = new CompletedHomeSprite(this, 392, completedBanner.getX() + completedBanner.getHeight(), this.homeRegion);
				resultScene.attachChild(homeButton);
				resultScene.registerTouchArea(homeButton);
				homeButton.setHeight(100);
				homeButton.setWidth(100);
				
				replayButton = new NextPuzzleSprite(this, 532, completedBanner.getX() + completedBanner.getHeight(), this.nextRegion);
				resultScene.attachChild(replayButton);
				resultScene.registerTouchArea(replayButton);
				replayButton.setHeight(100);
				replayButton.setWidth(100);
				
			}
		}
		return resultScene;
		
	}
	
	/**
	 * Builds the level-select grid. It also requests an interstitial and marks level select as
	 * current. Lock overlays go on top of the buttons of puzzles not yet reached, based on the
	 * stored "level_solved" value.
	 */
	final Scene createLevelSelectScene() {
		this.loadInterstitialAd();
		onLevelSelect = true;
		levelSelectScene = new CameraScene(camera);
		
		levelSelectBackground = new Sprite(0, 0, levelSceneBgRegion);
		levelSelectScene.attachChild(levelSelectBackground);
		
		// Centred the same way as the popup: x = 512 minus half the title's width.
		selectTitleSprite = new Sprite(512 - this.selectTitleRegion.getWidth() / 2, 0f, this.selectTitleRegion);
		levelSelectScene.attachChild(selectTitleSprite);
		
		// Thresholds for the lock overlays below: button 2 is locked below 0, button 3 below 1,
		// button 4 below 2 and button 5 below 3. With a stored value of 1, buttons 1 to 3 are open
		// and buttons 4 and 5 are locked.
		int level_solved = preferences.getInt("level_solved");
		System.out.println("Level Solved : " + level_solved);

		// Cards are 321×200 with 15 px gutters, so the top-row columns start at x 15, 351 and 687
		// (45+642), and the top row starts just under the title. Button 1 gets no level_solved
		// argument and never gets a lock.
		levelButton1 = new Puzzle1StartSprite(this, 15f, selectTitleSprite.getHeight(), 321f, 200f, this.frameRegion0);
		levelSelectScene.attachChild(levelButton1);
		levelSelectScene.registerTouchArea(levelButton1);
		
		// Buttons 2 to 5 also receive level_solved.
		levelButton2 = new Puzzle2StartSprite(this, 30f + 1*321f, selectTitleSprite.getHeight(), 321f, 200f, this.frameRegion1, level_solved);
		levelSelectScene.attachChild(levelButton2);
		levelSelectScene.registerTouchArea(levelButton2);
		
		// Each lock uses the same rectangle as its button and is attached after it, so it is drawn
		// above the button. It is also registered as a touch area.
		if (level_solved < 0) {
			
			lockOverlay = new InertSprite(this, 30f + 1*321f, selectTitleSprite.getHeight(), 321f, 200f, this.puzzleLockRegion);
			levelSelectScene.attachChild(lockOverlay);
			levelSelectScene.registerTouchArea(lockOverlay);
		}
		
		levelButton3 = new Puzzle3StartSprite(this, 45f + 2*321f, selectTitleSprite.getHeight(), 321f, 200f, this.frameRegion2, level_solved);
		levelSelectScene.attachChild(levelButton3);
		levelSelectScene.registerTouchArea(levelButton3);
		
		if (level_solved < 1) {
			lockOverlay = new Puzzle3LockSprite(this, 45f + 2*321f, selectTitleSprite.getHeight(), 321f, 200f, this.puzzleLockRegion);
			levelSelectScene.attachChild(lockOverlay);
			levelSelectScene.registerTouchArea(lockOverlay);
		}
		
		// The second row starts 20 px below the first row's 200 px height, at the title height
		// plus 220.
		levelButton4 = new Puzzle4StartSprite(this, 15f, 20f + (levelButton1.getY() + 200f), 321f, 200f, this.frameRegion3, level_solved);
		levelSelectScene.attachChild(levelButton4);
		levelSelectScene.registerTouchArea(levelButton4);
		
		if (level_solved < 2) {
			lockOverlay = new Puzzle4LockSprite(this, 15f, 20f + (levelButton1.getY() + 200f), 321f, 200f, this.puzzleLockRegion);
			levelSelectScene.attachChild(lockOverlay);
			levelSelectScene.registerTouchArea(lockOverlay);
		}

		levelButton5 = new Puzzle5StartSprite(this, 30f + 1*321f, 20f + (levelButton1.getY() + 200f), 321f, 200f, this.frameRegion4, level_solved);
		levelSelectScene.attachChild(levelButton5);
		levelSelectScene.registerTouchArea(levelButton5);
		
		if (level_solved < 3) {
			lockOverlay = new Puzzle5LockSprite(this, 30f + 1*321f, 20f + (levelButton1.getY() + 200f), 321f, 200f, this.puzzleLockRegion);
			levelSelectScene.attachChild(lockOverlay);
			levelSelectScene.registerTouchArea(lockOverlay);
		}
		
		return levelSelectScene;
	}
	
	/**
	 * Starts puzzle level (0 to 4): it stores the index, clears all per-puzzle state and builds a
	 * fresh scene for that layout. When solution is true, a dialog opens first with only the
	 * "puzzle" argument. A level outside 0 to 4 gets back an empty scene, with the state still
	 * reset.
	 */
	Scene createPuzzleScene(int level, boolean solution) {

				currentPuzzle = level;
				puzzleStarted = true;
				
		// This path does not put "solution" into the bundle, unlike showInstructionsDialog.
		if (solution) {
			final FragmentManager fm = getFragmentManager();
			final InstructionsDialog instructions = new InstructionsDialog();
			final Bundle b = new Bundle();
			b.putInt("puzzle", level);
			instructions.setArguments(b);
			instructions.show(fm, "dialog");
		}
		
		onLevelSelect = false;
		// The pieces for this level come from a new PieceSets. The loop below only prints them.
		repository = new PieceSets();
		leftBankItems = repository.getPieces(level);

		for (int i = 0; i<leftBankItems.size(); i++) {
			System.out.println("items on right : " + leftBankItems.get(i) );
		}
		
		// The resets below must come before the branch builds its sprites, because the sprites
		// read this shared state once touched.
		canMoveLeft = true;
		canMoveRight = true;
		canSelect = true;
		gameInProgress = true;		
		
		leftTouched = false;
		rightTouched = false;
		topTouched = false;
		bottomTouched = false;

		slotFlag1 = false;
		slotFlag2 = false;
		slotFlag3 = false;
		slotFlag4 = false;
		
		// Arrays and lists are replaced by new objects rather than cleared, so a reference kept
		// from the last puzzle still points at the old data.
		leftFrogIds = new String[] {"R1", "B1", "Y1"};
		rightFrogIds = new String[] {"R2", "B2", "Y2"};

		dragOffsetX1 = 0;
		dragOffsetY1 = 0;
		dragOffsetX2 = 0;
		dragOffsetY2 = 0;
		itemsOnLeft = new ArrayList();
		boatCodes = new String[] {"CS", "SC", "LS", "SL"};
		lastMove = "";
		gameOverPending = false;

		leftCounts = new int[] {0, 0};
		rightCounts = new int[] {0, 0};
		
		selectedSlot = -1;
		
		leftSlotNames = new String[] {"", ""};
		rightSlotNames = new String[] {"", ""};
		 
		leftBankList = new ArrayList();
		rightBankList = new ArrayList();

		m1Aboard = false;
		m2Aboard = false;
		m3Aboard = false;
		d1Aboard = false;
		d2Aboard = false;
		d3Aboard = false;
		
		topTouched = false;
		bottomTouched = false;

		slotFlag1 = false;
		slotFlag2 = false;
		slotFlag3 = false;
		slotFlag4 = false;

		moveCount = 0;
		leftBoatBusy = false;
		rightBoatBusy = false;
		leftSlotLocked = false;
		rightSlotLocked = false;
		boatAtLeft = true;
		selectedIndex = -1;
		moveTotal = 0;
		
		// Each puzzle scene is new, so sprites from an earlier scene are not carried over.
		puzzleScene = new CameraScene(camera);
		
		// Level 0: the boat carries its man image and three items start on the right bank. The
		// boat goes into a new HUD, and the items are touch areas on the scene.
		if (level == 0) {

			bg1Sprite = new Sprite(0, 0, this.bg1Region);
			puzzleScene.attachChild(bg1Sprite);

			bg2Sprite = new Sprite(0, 0, this.bg2Region);
			puzzleScene.attachChild(bg2Sprite);

			side1Sprite = new Sprite(0, 0, this.side1Region);
			side2Sprite = new Sprite(674, 0, this.side2Region);
			
			puzzleScene.attachChild(side1Sprite);
			puzzleScene.attachChild(side2Sprite);

			// The right bank starts at x=674, so the boat layer and the boat sit 120 px left of it
			// at x=554.
			boatLayer = new Sprite(side2Sprite.getX() - 120, 390, this.boatLayerRegion);
			puzzleScene.attachChild(boatLayer);
			boatLayer.setHeight(50);
			boatLayer.setWidth(180);

			// A new HUD replaces the previous puzzle's, and camera.setHUD then shows it above the
			// scene.
			hud = new HUD();
			boatSprite = new Sprite(side2Sprite.getX() - 120, 350, this.boatWithManRegion);
			hud.attachChild(boatSprite);
			boatSprite.setHeight(95);
			boatSprite.setWidth(180);
			camera.setHUD(hud);
			
			letGoButton = new BoatSprite(this, 5, 576 - this.letGoRegion.getHeight(), this.letGoRegion);
			puzzleScene.attachChild(letGoButton);
			puzzleScene.registerTouchArea(letGoButton);
			letGoButton.setScale(.8f);

			// Each item's x builds on the width already set on the one before, so the setWidth
			// calls must stay before the next constructor. The cabbage is at 754 with width 60,
			// the ship at 754+60 = 814 with width 85, and the tiger at 814+85 = 899.
			cabbageSprite = new CabbageSprite(this, side2Sprite.getX() + 80, 396, this.cabbageRegion);
			puzzleScene.attachChild(cabbageSprite);
			puzzleScene.registerTouchArea(cabbageSprite);
			cabbageSprite.setHeight(60);
			cabbageSprite.setWidth(60);

			shipSprite = new ShipSprite(this, cabbageSprite.getX() + cabbageSprite.getWidth(), 376, this.shipRegion);
			puzzleScene.attachChild(shipSprite);
			puzzleScene.registerTouchArea(shipSprite);
			shipSprite.setHeight(75);
			shipSprite.setWidth(85);
			
			tigerSprite = new LionSprite(this, shipSprite.getX() + shipSprite.getWidth(), 376, this.tigerRegion);
			puzzleScene.attachChild(tigerSprite);
			puzzleScene.registerTouchArea(tigerSprite);
			tigerSprite.setHeight(80);
			tigerSprite.setWidth(95);
 
			// The help button sits just right of the answer button, using its unscaled width minus
			// 15. The back button sits near the right edge with replay 80 px to its left, and the
			// same layout repeats in every level.
			answerButton = new AnswerSprite(this, 5, 15, this.answerRegion, level);
			puzzleScene.attachChild(answerButton);
			answerButton.setScale(.8f);
			puzzleScene.registerTouchArea(answerButton);

			helpButton = new Puzzle1HelpSprite(this, answerButton.getX() + answerButton.getWidth() - 15, 20, this.helpRegion, level);
			backButton = new Puzzle1BackSprite(this, 1024 - this.backRegion.getWidth() + 25, 25, this.backRegion);
			backButton.setWidth(70);
			backButton.setHeight(70);
			puzzleScene.attachChild(backButton);
			puzzleScene.registerTouchArea(backButton);
			
			replayButton = new ReplayTouchSprite(this, backButton.getX() - 80, 25, this.replayRegion, level);
			replayButton.setWidth(70);
			replayButton.setHeight(70);
			puzzleScene.attachChild(replayButton);
			
			helpButton.setScale(.8f);
			puzzleScene.attachChild(helpButton);
			// Replay and help are registered as touch areas only after help has been scaled and
			// attached.
			puzzleScene.registerTouchArea(replayButton);
			puzzleScene.registerTouchArea(helpButton);
			
		} else if (level == 1) {
			// Level 1: three devil pieces and three man pieces in a row on the right bank. Each x
			// subtracts the 50 px widths already set, giving 974, 934, 894, 844, 804 and 764, so
			// neighbours overlap by 10 px except the 50 px step between the devils and the men.
			moveCount = 0;
			boatAtLeft = true;
			
			bg1Sprite = new Sprite(0, 0, this.bg1Region);
			puzzleScene.attachChild(bg1Sprite);

			bg2Sprite = new Sprite(0, 0, this.bg2Region);
			puzzleScene.attachChild(bg2Sprite);

			side1Sprite = new Sprite(0, 0, this.side1Region);
			side2Sprite = new Sprite(674, 0, this.side2Region);
			
			puzzleScene.attachChild(side1Sprite);
			puzzleScene.attachChild(side2Sprite);

			boatLayer = new Sprite(side2Sprite.getX() - 120, 390, this.boatLayerRegion);
			puzzleScene.attachChild(boatLayer);
			boatLayer.setHeight(50);
			boatLayer.setWidth(180);

			hud = new HUD();
			boatSprite = new Sprite(side2Sprite.getX() - 120, 390, this.boatRegion);
			hud.attachChild(boatSprite);
			boatSprite.setHeight(50);
			boatSprite.setWidth(180);
			camera.setHUD(hud);

			letGoButton = new MoveSequenceSprite(this, 5, 576 - this.letGoRegion.getHeight(), this.letGoRegion);
			puzzleScene.attachChild(letGoButton);
			puzzleScene.registerTouchArea(letGoButton);
			letGoButton.setScale(.8f);
			
			// Tops at y=326 with height 105, so all six pieces rest on the line y=431.
			slotLeft1 = new Piece1Sprite(this, 974, 326, this.devilRegion);
			puzzleScene.attachChild(slotLeft1);
			slotLeft1.setWidth(50);
			slotLeft1.setHeight(105);
			puzzleScene.registerTouchArea(slotLeft1);
			
			slotLeft2 = new Piece2Sprite(this, 984 - slotLeft1.getWidth(), 326, this.devilRegion);
			puzzleScene.attachChild(slotLeft2);
			slotLeft2.setWidth(50);
			slotLeft2.setHeight(105);
			puzzleScene.registerTouchArea(slotLeft2);
			
			slotLeft3 = new Piece3Sprite(this, 994 - slotLeft1.getWidth() - slotLeft2.getWidth(), 326, this.devilRegion);
			puzzleScene.attachChild(slotLeft3);
			slotLeft3.setWidth(50);
			slotLeft3.setHeight(105);
			puzzleScene.registerTouchArea(slotLeft3);
			
			slotLeft4 = new PassengerOneToggleSprite(this, 994 - slotLeft1.getWidth() - slotLeft2.getWidth() - slotLeft3.getWidth(), 326, this.manRegion);
			puzzleScene.attachChild(slotLeft4);
			slotLeft4.setWidth(50);
			slotLeft4.setHeight(105);
			puzzleScene.registerTouchArea(slotLeft4);
			
			slotLeft5 = new PassengerTwoToggleSprite(this, 1004 - slotLeft1.getWidth() - slotLeft2.getWidth() - slotLeft3.getWidth() - slotLeft4.getWidth(), 326, this.manRegion);
			puzzleScene.attachChild(slotLeft5);
			slotLeft5.setWidth(50);
			slotLeft5.setHeight(105);
			puzzleScene.registerTouchArea(slotLeft5);
			
			slotLeft6 = new PassengerThreeToggleSprite(this, 1014 - slotLeft1.getWidth() - slotLeft2.getWidth() - slotLeft3.getWidth() - slotLeft4.getWidth() - slotLeft5.getWidth(), 326, this.manRegion);
			puzzleScene.attachChild(slotLeft6);
			slotLeft6.setWidth(50);
			slotLeft6.setHeight(105);
			puzzleScene.registerTouchArea(slotLeft6);
			
			// Each level has its own answer, help, back and replay sprite classes, which are given
			// the level index where it is passed.
			answerButton = new Puzzle2AnswerSprite(this, 5, 15, this.answerRegion, level);
			puzzleScene.attachChild(answerButton);
			answerButton.setScale(.8f);
			puzzleScene.registerTouchArea(answerButton);

			helpButton = new Puzzle2HelpSprite(this, answerButton.getX() + answerButton.getWidth() - 15, 20, this.helpRegion, level);
			backButton = new MenuReturnSprite(this, 1024 - this.backRegion.getWidth() + 25, 25, this.backRegion);
			backButton.setWidth(70);
			backButton.setHeight(70);
			puzzleScene.attachChild(backButton);
			puzzleScene.registerTouchArea(backButton);

			replayButton = new GamePlayReplaySprite(this, backButton.getX() - 80, 25, this.replayRegion, level);
			replayButton.setWidth(70);
			replayButton.setHeight(70);
			puzzleScene.attachChild(replayButton);
			
			helpButton.setScale(.8f);
			puzzleScene.attachChild(helpButton);
			puzzleScene.registerTouchArea(replayButton);
			puzzleScene.registerTouchArea(helpButton);
			
		} else if (level == 2) {
			// Level 2: three couples by colour, all 45 px wide. Their x values are 974, 939, 894,
			// 859, 814 and 779, so pieces within a couple overlap by 10 px and the gaps between
			// couples come out differently.
			moveCount = 0;
			boatAtLeft = true;
			
			bg1Sprite = new Sprite(0, 0, this.bg1Region);
			puzzleScene.attachChild(bg1Sprite);

			bg2Sprite = new Sprite(0, 0, this.bg2Region);
			puzzleScene.attachChild(bg2Sprite);

			side1Sprite = new Sprite(0, 0, this.side1Region);
			side2Sprite = new Sprite(674, 0, this.side2Region);
			
			puzzleScene.attachChild(side1Sprite);
			puzzleScene.attachChild(side2Sprite);

			boatLayer = new Sprite(side2Sprite.getX() - 120, 390, this.boatLayerRegion);
			puzzleScene.attachChild(boatLayer);
			boatLayer.setHeight(50);
			boatLayer.setWidth(180);

			hud = new HUD();
			boatSprite = new Sprite(side2Sprite.getX() - 120, 390, this.boatRegion);
			hud.attachChild(boatSprite);
			boatSprite.setHeight(50);
			boatSprite.setWidth(180);
			camera.setHUD(hud);

			letGoButton = new CrossingSprite(this, 5, 576 - this.letGoRegion.getHeight(), this.letGoRegion);
			puzzleScene.attachChild(letGoButton);
			puzzleScene.registerTouchArea(letGoButton);
			letGoButton.setScale(.8f);
			
			// Each colour pair is a woman image followed by its man image, with tops at 326 and
			// height 120, so all rest on y=446.
			slotRight1 = new Yellow2Piece(this, 974, 326, this.woman3Region);
			puzzleScene.attachChild(slotRight1);
			slotRight1.setWidth(45);
			slotRight1.setHeight(120);
			puzzleScene.registerTouchArea(slotRight1);
			
			slotRight2 = new Yellow1Piece(this, 984 - slotRight1.getWidth(), 326, this.man3Region);
			puzzleScene.attachChild(slotRight2);
			slotRight2.setWidth(45);
			slotRight2.setHeight(120);
			puzzleScene.registerTouchArea(slotRight2);
			
			slotRight3 = new Blue2Piece(this, 984 - slotRight1.getWidth() - slotRight2.getWidth(), 326, this.woman2Region);
			puzzleScene.attachChild(slotRight3);
			slotRight3.setWidth(45);
			slotRight3.setHeight(120);
			puzzleScene.registerTouchArea(slotRight3);
			
			slotRight4 = new Blue1Piece(this, 994 - slotRight1.getWidth() - slotRight2.getWidth() - slotRight3.getWidth(), 326, this.man2Region);
			puzzleScene.attachChild(slotRight4);
			slotRight4.setWidth(45);
			slotRight4.setHeight(120);
			puzzleScene.registerTouchArea(slotRight4);
			
			slotRight5 = new Red2Piece(this, 994 - slotRight1.getWidth() - slotRight2.getWidth() - slotRight3.getWidth() - slotRight4.getWidth(), 326, this.woman1Region);
			puzzleScene.attachChild(slotRight5);
			slotRight5.setWidth(45);
			slotRight5.setHeight(120);
			puzzleScene.registerTouchArea(slotRight5);
			
			slotRight6 = new Red1Piece(this, 1004 - slotRight1.getWidth() - slotRight2.getWidth() - slotRight3.getWidth() - slotRight4.getWidth() - slotRight5.getWidth(), 326, this.man1Region);
			puzzleScene.attachChild(slotRight6);
			slotRight6.setWidth(45);
			slotRight6.setHeight(120);
			puzzleScene.registerTouchArea(slotRight6);
			
			answerButton = new Puzzle3AnswerSprite(this, 5, 15, this.answerRegion, level);
			puzzleScene.attachChild(answerButton);
			answerButton.setScale(.8f);
			puzzleScene.registerTouchArea(answerButton);

			helpButton = new Puzzle3HelpSprite(this, answerButton.getX() + answerButton.getWidth() - 15, 20, this.helpRegion, level);
			backButton = new BackToMenuSprite(this, 1024 - this.backRegion.getWidth() + 25, 25, this.backRegion);
			backButton.setWidth(70);
			backButton.setHeight(70);
			puzzleScene.attachChild(backButton);
			puzzleScene.registerTouchArea(backButton);

			replayButton = new ReplaySprite(this, backButton.getX() - 80, 25, this.replayRegion, level);
			replayButton.setWidth(70);
			replayButton.setHeight(70);
			puzzleScene.attachChild(replayButton);
			
			helpButton.setScale(.8f);
			puzzleScene.attachChild(helpButton);
			puzzleScene.registerTouchArea(replayButton);
			puzzleScene.registerTouchArea(helpButton);
			
		} else if (level == 3) {
			// Level 3: two monkeys and a gorilla, then three humans, using the same x steps as
			// level 1 (974 down to 764).
			moveCount = 0;
			boatAtLeft = true;
			
			bg1Sprite = new Sprite(0, 0, this.bg1Region);
			puzzleScene.attachChild(bg1Sprite);

			bg2Sprite = new Sprite(0, 0, this.bg2Region);
			puzzleScene.attachChild(bg2Sprite);

			side1Sprite = new Sprite(0, 0, this.side1Region);
			side2Sprite = new Sprite(674, 0, this.side2Region);
			
			puzzleScene.attachChild(side1Sprite);
			puzzleScene.attachChild(side2Sprite);

			boatLayer = new Sprite(side2Sprite.getX() - 120, 390, this.boatLayerRegion);
			puzzleScene.attachChild(boatLayer);
			boatLayer.setHeight(50);
			boatLayer.setWidth(180);

			hud = new HUD();
			boatSprite = new Sprite(side2Sprite.getX() - 120, 390, this.boatRegion);
			hud.attachChild(boatSprite);
			boatSprite.setHeight(50);
			boatSprite.setWidth(180);
			camera.setHUD(hud);

			letGoButton = new GoButtonSprite(this, 5, 576 - this.letGoRegion.getHeight(), this.letGoRegion);
			puzzleScene.attachChild(letGoButton);
			puzzleScene.registerTouchArea(letGoButton);
			letGoButton.setScale(.8f);
			
			// The animals stand 90 px tall at y=326 and the humans 120 px tall at y=296, so both
			// groups rest on the same line, y=416.
			slotLeft1 = new PieceD1Sprite(this, 974, 326, this.monkeyRegion);
			puzzleScene.attachChild(slotLeft1);
			slotLeft1.setWidth(50);
			slotLeft1.setHeight(90);
			puzzleScene.registerTouchArea(slotLeft1);
			
			slotLeft2 = new PieceD2Sprite(this, 984 - slotLeft1.getWidth(), 326, this.monkeyRegion);
			puzzleScene.attachChild(slotLeft2);
			slotLeft2.setWidth(50);
			slotLeft2.setHeight(90);
			puzzleScene.registerTouchArea(slotLeft2);
			
			slotLeft3 = new ItemD3Sprite(this, 984 - slotLeft1.getWidth() - slotLeft2.getWidth(), 326, this.gorillaRegion);
			puzzleScene.attachChild(slotLeft3);
			slotLeft3.setWidth(50);
			slotLeft3.setHeight(90);
			puzzleScene.registerTouchArea(slotLeft3);
			
			slotLeft4 = new ItemM1Sprite(this, 994 - slotLeft1.getWidth() - slotLeft2.getWidth() - slotLeft3.getWidth(), 296, this.humanRegion);
			puzzleScene.attachChild(slotLeft4);
			slotLeft4.setWidth(50);
			slotLeft4.setHeight(120);
			puzzleScene.registerTouchArea(slotLeft4);
			
			slotLeft5 = new ItemM2Sprite(this, 1004 - slotLeft1.getWidth() - slotLeft2.getWidth() - slotLeft3.getWidth() - slotLeft4.getWidth(), 296, this.humanRegion);
			puzzleScene.attachChild(slotLeft5);
			slotLeft5.setWidth(50);
			slotLeft5.setHeight(120);
			puzzleScene.registerTouchArea(slotLeft5);
			
			slotLeft6 = new ItemM3Sprite(this, 1014 - slotLeft1.getWidth() - slotLeft2.getWidth() - slotLeft3.getWidth() - slotLeft4.getWidth() - slotLeft5.getWidth(), 296, this.humanRegion);
			puzzleScene.attachChild(slotLeft6);
			slotLeft6.setWidth(50);
			slotLeft6.setHeight(120);
			puzzleScene.registerTouchArea(slotLeft6);
			
			answerButton = new Puzzle4AnswerSprite(this, 5, 15, this.answerRegion, level);
			puzzleScene.attachChild(answerButton);
			answerButton.setScale(.8f);
			puzzleScene.registerTouchArea(answerButton);

			helpButton = new Puzzle4HelpSprite(this, answerButton.getX() + answerButton.getWidth() - 15, 20, this.helpRegion, level);
			backButton = new Puzzle4BackSprite(this, 1024 - this.backRegion.getWidth() + 25, 25, this.backRegion);
			backButton.setWidth(70);
			backButton.setHeight(70);
			puzzleScene.attachChild(backButton);
			puzzleScene.registerTouchArea(backButton);

			replayButton = new ReplayLevelSprite(this, backButton.getX() - 80, 25, this.replayRegion, level);
			replayButton.setWidth(70);
			replayButton.setHeight(70);
			puzzleScene.attachChild(replayButton);
			
			helpButton.setScale(.8f);
			puzzleScene.attachChild(helpButton);
			puzzleScene.registerTouchArea(replayButton);
			puzzleScene.registerTouchArea(helpButton);
			
		} else if (level == 4) {
			// Level 4, the frog row: seven pads 146 px apart, with the left frogs on pads 1–3, pad
			// 4 empty and the right frogs on pads 5–7. The three lists are what checkSolution
			// compares rows against.
			solutionSequence = new ArrayList(Arrays.asList("L1", "L2", "L3", "-1", "R3", "R2", "R1"));
			leftFrogNames = new ArrayList(Arrays.asList("L1", "L2", "L3"));
			rightFrogNames = new ArrayList(Arrays.asList("R1", "R2", "R3"));

			bg1Sprite = new Sprite(0, 0, this.bg1Region);
			puzzleScene.attachChild(bg1Sprite);

			bg2Sprite = new Sprite(0, 0, this.bg2Region);
			puzzleScene.attachChild(bg2Sprite);

			side1Sprite = new Sprite(0, 80, this.side1FrogRegion);
			side2Sprite = new Sprite(724, 30, this.side2FrogRegion);
			puzzleScene.attachChild(side1Sprite);
			puzzleScene.attachChild(side2Sprite);

			// Frog x for pad n is 33 + 146(n−1), giving 33, 179, 325, 471, 617, 763 and 909. Each
			// frog receives all seven x values as its possible landing spots.
			final float slot1 = 73f - 40;
			final float slot2 = 73f + 146f - 40;
			final float slot3 = 73f + 292f - 40;
			final float slot4 = 73f + 438f - 40;
			final float slot5 = 73f + 584f - 40;
			final float slot6 = 73f + 730f - 40;
			final float slot7 = 73f + 876f - 40;

			// The platform x is the pad centre minus 60, for a width of 120, and the frog x is the
			// centre minus 40, for a width of 80. Pad 1's centre at 73 therefore lines up both.
			woodPlatform1 = new Sprite(73 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform1);
			woodPlatform1.setHeight(120);
			woodPlatform1.setWidth(120);
			
			// Frogs at y=336 with height 85 end at 421, overlapping the top of their platform,
			// which starts at y=356.
			frogPad1 = new FrogL1JumpSprite(this, slot1, 336, this.leftFrogRegion, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
			puzzleScene.attachChild(frogPad1);
			puzzleScene.registerTouchArea(frogPad1);
			frogPad1.setHeight(85);
			frogPad1.setWidth(80);

			woodPlatform2 = new Sprite(73 + 146 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform2);
			woodPlatform2.setHeight(120);
			woodPlatform2.setWidth(120);
			
			frogPad2 = new FrogL2JumpSprite(this, slot2, 336, this.leftFrogRegion, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
			puzzleScene.attachChild(frogPad2);
			puzzleScene.registerTouchArea(frogPad2);
			frogPad2.setHeight(85);
			frogPad2.setWidth(80);

			woodPlatform3 = new Sprite(73 + 292 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform3);
			woodPlatform3.setHeight(120);
			woodPlatform3.setWidth(120);
			
			frogPad3 = new LeftFrog3Sprite(this, slot3, 336, this.leftFrogRegion, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
			puzzleScene.attachChild(frogPad3);
			puzzleScene.registerTouchArea(frogPad3);
			frogPad3.setHeight(85);
			frogPad3.setWidth(80);

			woodPlatform4 = new Sprite(73 + 438 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform4);
			woodPlatform4.setHeight(120);
			woodPlatform4.setWidth(120);

			woodPlatform5 = new Sprite(73 + 584 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform5);
			woodPlatform5.setHeight(120);
			woodPlatform5.setWidth(120);
			
			// Right frogs are placed in reverse, R3 on pad 5 and R1 on pad 7, matching the order
			// in solutionSequence.
			frogPad4 = new RightFrog3Sprite(this, slot5, 336, this.rightFrogRegion, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
			puzzleScene.attachChild(frogPad4);
			puzzleScene.registerTouchArea(frogPad4);
			frogPad4.setHeight(85);
			frogPad4.setWidth(80);

			woodPlatform6 = new Sprite(73 + 730 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform6);
			woodPlatform6.setHeight(120);
			woodPlatform6.setWidth(120);
			
			frogPad5 = new RightFrog2Sprite(this, slot6, 336, this.rightFrogRegion, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
			puzzleScene.attachChild(frogPad5);
			puzzleScene.registerTouchArea(frogPad5);
			frogPad5.setHeight(85);
			frogPad5.setWidth(80);

			woodPlatform7 = new Sprite(73 + 876 - 60, 356, this.pillarRegion);
			puzzleScene.attachChild(woodPlatform7);
			woodPlatform7.setHeight(120);
			woodPlatform7.setWidth(120);
			
			frogPad6 = new RightFrog1Sprite(this, slot7, 336, this.rightFrogRegion, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
			puzzleScene.attachChild(frogPad6);
			puzzleScene.registerTouchArea(frogPad6);
			frogPad6.setHeight(85);
			frogPad6.setWidth(80);

			// The answer button is attached as in the other levels, so onResume's pulse and
			// showInstructionsDialog work here too.
			answerButton = new Puzzle5AnswerSprite(this, 5, 15, this.answerRegion, level);
			puzzleScene.attachChild(answerButton);
			answerButton.setScale(.8f);
			puzzleScene.registerTouchArea(answerButton);

			helpButton = new Puzzle5HelpSprite(this, answerButton.getX() + answerButton.getWidth() - 15, 20, this.helpRegion, level);
			backButton = new MenuSprite(this, 1024 - this.backRegion.getWidth() + 25, 25, this.backRegion);
			backButton.setWidth(70);
			backButton.setHeight(70);
			puzzleScene.attachChild(backButton);
			puzzleScene.registerTouchArea(backButton);

			replayButton = new Puzzle5ReplaySprite(this, backButton.getX() - 80, 25, this.replayRegion, level);
			replayButton.setWidth(70);
			replayButton.setHeight(70);
			puzzleScene.attachChild(replayButton);
			
			helpButton.setScale(.8f);
			puzzleScene.attachChild(helpButton);
			puzzleScene.registerTouchArea(replayButton);
			puzzleScene.registerTouchArea(helpButton);
		}

		// The caller decides where the returned scene is shown.
		return puzzleScene;
	}
	
	/**
	 * Opens the instructions dialog for a level. The solution flag chooses what it shows, and
	 * rewardGranted is cleared so the next onResume leaves the answer button still.
	 */
	final void showInstructionsDialog(int level, boolean solution) {
		// Stops the pulse added in onResume.
		answerButton.clearEntityModifiers();
		// Detaching and reattaching moves the answer button to the end of the scene's children, so
		// it is drawn above the others.
		puzzleScene.detachChild(answerButton);
		puzzleScene.attachChild(answerButton);
		// The pulse can stop mid-way, for example at 0.87, so the scale is set back to its resting
		// 0.8.
		answerButton.setScale(.8f);

		final FragmentManager fm = getFragmentManager();
		final InstructionsDialog instructions = new InstructionsDialog();
		final Bundle b = new Bundle();
		b.putInt("puzzle", level);
		// The dialog shows the puzzle's solution when solution is true, else its rules.
		b.putBoolean("solution", solution);
		instructions.setArguments(b);
		instructions.show(fm, "dialog");
		// Cleared after show(), which only queues the dialog, so onResume sees false when it
		// returns.
		rewardGranted = false;
	}
	
	/**
	 * Plays the button sound and moves a sprite to one of seven coordinate pairs picked by
	 * position (0 to 6). Position 3, for example, goes to (x4, y4). Any other position plays the
	 * sound and leaves the sprite in place. The sound must have loaded, because play() is called
	 * before any check.
	 */
	final void moveSpriteToSlot(Sprite spriteObject, int position, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, float x5, float y5, float x6, float y6, float x7, float y7) {

        letGoSound.play();

		// Each case detaches the sprite, moves it, and reattaches it, which leaves the moved
		// sprite last among the scene's children so it is drawn over the rest.
		if (position == 0) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x1, y1);
			puzzleScene.attachChild(spriteObject);
		} else if (position == 1) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x2, y2);
			puzzleScene.attachChild(spriteObject);
		} else if (position == 2) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x3, y3);
			puzzleScene.attachChild(spriteObject);
		} else if (position == 3) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x4, y4);
			puzzleScene.attachChild(spriteObject);
		} else if (position == 4) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x5, y5);
			puzzleScene.attachChild(spriteObject);
		} else if (position == 5) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x6, y6);
			puzzleScene.attachChild(spriteObject);
		} else if (position == 6) {
			puzzleScene.detachChild(spriteObject);
			spriteObject.setPosition(x7, y7);
			puzzleScene.attachChild(spriteObject);
		}		
	}

	/**
	 * Checks a level-4 row: the pad entries from left to right, with "-1" for the empty pad. side
	 * picks which end to test for a stuck gap. A loss or a win is not acted on at once; a task is
	 * scheduled 300 ms later, with gameInProgress cleared straight away.
	 */
	void checkSolution(ArrayList moveToCheck, int side) {
		gameOverPending = false;
		// One frog fewer than the row length, so a 7-entry row gives 6 sides.
		frogSides = new int[moveToCheck.size()-1];
		
		// With the gap at one end, two neighbouring frogs from the same side end the game
		if (side == 0) {
			System.out.println("checking sol : " + moveToCheck.size() + " " + moveToCheck.get(0));
			
			// Only a gap at index 0 is judged here, and frog i is stored at i−1. For [-1, R3, L1,
			// L2, R2, L3, R1] the sides are 1,0,0,1,0,1. L1 and L2 both give 0 side by side, so
			// the game is lost.
			if (moveToCheck.get(0).equals("-1")) {
				
				for (int i=1; i<moveToCheck.size(); i++) {
					// An entry found in neither list keeps the array default of 0 and counts as a
					// left frog.
					if (leftFrogNames.contains(moveToCheck.get(i))) frogSides[i - 1] = 0;
					else if (rightFrogNames.contains(moveToCheck.get(i))) frogSides[i - 1] = 1;  
					System.out.println("frogs pos : " + i + " " + frogSides[i - 1]);
				}
				
				for (int i=0; i<frogSides.length - 1; i++) {
					if (frogSides[i] == frogSides[i + 1]) {
						System.out.println("GAME OVER");

						gameOverPending = true;
						gameInProgress = false;
						// The reset task runs 300 ms later on the engine update thread. Each call
						// creates a new Timer.
						new UpdateThreadTimer(this).schedule(new LeftGapGameOverTask(this), 300);
						// Stops at the first matching pair, so only one game-over task is
						// scheduled per call.
						break;
						
					}
				}
				
			}
		
		} else if (side == 1) {
			System.out.println("checking sol : " + moveToCheck.size() + " " + moveToCheck.get(moveToCheck.size()-1));
			
			// Mirror case: the gap is the last entry and frog i is stored at i, so the loop stops
			// before the gap.
			if (moveToCheck.get(moveToCheck.size()-1).equals("-1")) {
				
				for (int i=0; i<moveToCheck.size()-1; i++) {
					if (leftFrogNames.contains(moveToCheck.get(i))) frogSides[i] = 0;
					else if (rightFrogNames.contains(moveToCheck.get(i))) frogSides[i] = 1;  
					System.out.println("frogs pos : " + i + " " + frogSides[i]);
				}
				
				for (int i=0; i<frogSides.length - 1; i++) {
					if (frogSides[i] == frogSides[i + 1]) {
						System.out.println("GAME OVER");

						gameOverPending = true;
						gameInProgress = false;
						new UpdateThreadTimer(this).schedule(new RightGapGameOverTask(this), 300);
						break;
						
					}
				}
				
			}
		
		}
		
		System.out.println("frogs half : " + moveToCheck.size()/2);
		
		// Solved when the gap is in the middle, right frogs fill the left half and left frogs the right half
		if (moveToCheck.get(moveToCheck.size()/2).equals("-1")) {
			// For a 7-entry row the middle is index 3. Indices 0–2 are counted for right frogs and
			// indices 4–6 for left frogs. [R3, R2, R1, -1, L1, L2, L3] gives 3 and 3 and schedules
			// the solved task. Any left frog still left of the gap keeps the first count below 3.
			int counter = 0;
			for (int i=0; i<moveToCheck.size()/2; i++) {
				if (rightFrogNames.contains(moveToCheck.get(i))) counter = counter + 1;
			}

			int counter2 = 0;
			// The range starts past the middle so the gap entry itself is skipped.
			for (int i=moveToCheck.size()/2 + 1; i<moveToCheck.size(); i++) {
				if (leftFrogNames.contains(moveToCheck.get(i))) counter2 = counter2 + 1;
			}

			// The hard-coded 3 means three frogs per side, which is the level-4 layout.
			if (counter == 3 && counter2 == 3 && counter != 0 && counter2 != 0) {
				System.out.println("game finished");

				gameInProgress = false;
				gameOverPending = false;
				new UpdateThreadTimer(this).schedule(new FrogsSolvedTask(this), 300);
				
			}
			
		}
			
		
	}

	/**
	 * Once itemsOnLeft holds six entries, the same number as the pieces in levels 1 to 3, further
	 * moves to the right are blocked and the reset task is scheduled for 300 ms later.
	 */
	public void checkLeftBankFull() {
		System.out.println("items on left : " + itemsOnLeft.size());
		
		// An exact match, so a seventh entry would not trigger it again.
		if (itemsOnLeft.size() == 6) {

			canMoveRight = false; 
			gameOverPending = false;
			new UpdateThreadTimer(this).schedule(new ResetSpriteTaskFour(this), 300);
			
		}
	}

	/**
	 * Back only works on the level-select scene, where it goes to the default back handling and
	 * then asks for the interstitial without a reload. During a puzzle the key is ignored.
	 */
	@Override
	public void onBackPressed() {
		if (onLevelSelect) {
			super.onBackPressed();
			showInterstitialAd(false);
		}	
	}
	

	/**
	 * Called when a rewarded video is wanted. Offline, it shows the connection dialog. Online, it
	 * shows the loaded ad, or a short toast when none has loaded yet, and nothing is retried here.
	 */
	@Override
	public void refresh() {

		// The InternetDialog both checks for a connection and, when there is none, shows the
		// prompt.
		final InternetDialog conn = new InternetDialog(this);
		if (conn.isOnline()) {
			if (rewardedVideoAd.isLoaded()) {
				rewardedVideoAd.show();

			} else {
				Toast.makeText(getApplicationContext(), R.string.NotLoaded, Toast.LENGTH_SHORT).show();

			}
		} else {
			
			conn.showInternetDialog();
		}
		
	}


	/**
	 * Load, open, start, close, left-app and load-failure events are only logged. A failed load is
	 * not retried here, so the next try happens after the next reward.
	 */
	@Override
	public void onRewardedVideoAdLoaded() {
		System.out.println("Rewarded video : onRewardedVideoAdLoaded");
		
	}


	@Override
	public void onRewardedVideoAdOpened() {
		System.out.println("Rewarded video : onRewardedVideoAdOpened");
		
	}


	@Override
	public void onRewardedVideoStarted() {
		System.out.println("Rewarded video : onRewardedVideoStarted");
		
	}


	@Override
	public void onRewardedVideoAdClosed() {
		System.out.println("Rewarded video : onRewardedVideoAdClosed");
		
	}


	/**
	 * Grants the reward: it sets the flag that makes onResume pulse the answer button, starts
	 * loading the next video, and adds one to the counter for the current puzzle. For example,
	 * "ans2" goes from 1 to 2 while puzzle 2 is current.
	 */
	@Override
	public void onRewarded(RewardItem rewardItem) {
		rewardGranted = true;
		loadRewardedAd();
		// The key is built from currentPuzzle, so the reward goes to whichever puzzle was started
		// last.
		int current_answers = preferences.getInt("ans"+currentPuzzle);
		current_answers++;
		preferences.putInt("ans"+currentPuzzle, current_answers);
		System.out.println("Rewarded video : onRewarded");
	}


	@Override
	public void onRewardedVideoAdLeftApplication() {
		System.out.println("Rewarded video : onRewardedVideoAdLeftApplication");
		
	}


	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		System.out.println("Rewarded video : onRewardedVideoAdFailedToLoad");
		
	}

	

	@Override
	protected void onResume() {

		super.onResume();
		// rewardGranted stays true until showInstructionsDialog runs, so each resume before then
		// registers one more loop. clearEntityModifiers there removes them all.
		if (rewardGranted) {
			// Each half lasts 0.5 s, going from 0.8 to 0.9 and back, so one pulse takes 1 s. It
			// repeats until showInstructionsDialog clears it. answerButton must already exist, so a
			// puzzle scene must have been built.
			final SequenceEntityModifier seqModifier = new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, .9f, 0.8f, .9f), new ScaleModifier(0.5f, .9f, 0.8f, .9f, 0.8f));
			LoopEntityModifier loopModifier = new LoopEntityModifier(seqModifier);
			answerButton.registerEntityModifier(loopModifier);
		}
		System.out.println("onResume");
	}


	/**
	 * Only passes to the base activity, which pauses the engine.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Hands the interstitial setup to InitAdsRunnable on the UI thread. runOnUiThread runs it at
	 * once when called from the UI thread and posts it otherwise, so this can be called from the
	 * engine thread.
	 */
	public void loadInterstitialAd() {
		runOnUiThread(new InitAdsRunnable(this));
	}
	
	
	/**
	 * reloadAfterShow is passed through to ShowAdRunnable unchanged, and that runnable also runs
	 * on the UI thread.
	 */
	public void showInterstitialAd(boolean reloadAfterShow) {

		runOnUiThread(new ShowAdRunnable(this, reloadAfterShow));
		
	}
	
}
