/*
 * Builds three fixed pools of placement lists, once per instance. Each inner list holds
 * ObstacleLayout entries that pair an ObstacleCache tag with two float values. Some entries also
 * carry an Enemy direction and two trailing integers. The constructor calls each private builder
 * in a fixed order and appends the fresh list it returns, so a builder's call position sets its
 * index in its pool. Callers reach the pools only through the three getters, which return the same
 * list objects the constructor filled. Nothing is rebuilt or changed after construction.
 */
package com.dorvafen.gogofishsp;

import java.util.ArrayList;

/**
 * Pool sizes follow from the constructor: easyList gets 31 inner lists, hardList 37 and transList
 * 1.
 */
public class ObstacleLoad {

	/**
	 * Index i holds the list built by addList(i + 1), so index 0 is addList1 and index 30 is
	 * addList31.
	 */
	private ArrayList<ArrayList<ObstacleLayout>> easyList;
	/**
	 * The index does not equal the builder's number minus one past index 2: addZList7 lands at
	 * index 3, and from there index = n - 4, so addZList40 sits at index 36.
	 */
	private ArrayList<ArrayList<ObstacleLayout>> hardList;
	/**
	 * Holds a single list, from addTList1, at index 0.
	 */
	private ArrayList<ArrayList<ObstacleLayout>> transList;

	/**
	 * All three outer lists must exist before any add call, since the builders' results go
	 * straight into them. Reordering the add calls changes which layout a caller gets for a given
	 * index.
	 */
	public ObstacleLoad() {
		easyList = new ArrayList<>();
		hardList = new ArrayList<>();
		transList = new ArrayList<>();

		// Thirty-one calls in builder order fill indices 0 through 30.
		easyList.add(addList1());
		easyList.add(addList2());
		easyList.add(addList3());
		easyList.add(addList4());
		easyList.add(addList5());
		easyList.add(addList6());
		easyList.add(addList7());
		easyList.add(addList8());
		easyList.add(addList9());
		easyList.add(addList10());
		easyList.add(addList11());
		easyList.add(addList12());
		easyList.add(addList13());
		easyList.add(addList14());
		easyList.add(addList15());
		easyList.add(addList16());
		easyList.add(addList17());
		easyList.add(addList18());
		easyList.add(addList19());
		easyList.add(addList20());
		easyList.add(addList21());
		easyList.add(addList22());
		easyList.add(addList23());
		easyList.add(addList24());
		easyList.add(addList25());
		easyList.add(addList26());
		easyList.add(addList27());
		easyList.add(addList28());
		easyList.add(addList29());
		easyList.add(addList30());
		easyList.add(addList31());

		// The first three hard builders fill indices 0, 1 and 2.
		hardList.add(addZList1());
		hardList.add(addZList2());
		hardList.add(addZList3());

		// addZList7 is appended right after addZList3, so it takes index 3. Each later builder
		// keeps this offset of four, for example addZList20 at index 16.
		hardList.add(addZList7());
		hardList.add(addZList8());
		hardList.add(addZList9());
		hardList.add(addZList10());
		hardList.add(addZList11());
		hardList.add(addZList12());
		hardList.add(addZList13());
		hardList.add(addZList14());
		hardList.add(addZList15());
		hardList.add(addZList16());
		hardList.add(addZList17());
		hardList.add(addZList18());
		hardList.add(addZList19());
		hardList.add(addZList20());
		hardList.add(addZList21());
		hardList.add(addZList22());
		hardList.add(addZList23());
		hardList.add(addZList24());
		hardList.add(addZList25());
		hardList.add(addZList26());
		hardList.add(addZList27());
		hardList.add(addZList28());
		hardList.add(addZList29());
		hardList.add(addZList30());
		hardList.add(addZList31());
		hardList.add(addZList32());
		hardList.add(addZList33());
		hardList.add(addZList34());
		hardList.add(addZList35());
		hardList.add(addZList36());
		hardList.add(addZList37());
		hardList.add(addZList38());
		hardList.add(addZList39());
		hardList.add(addZList40());

		// The only builder called for this pool. Its list is the sole element, so index 0 is the
		// only valid index.
		transList.add(addTList1());

	}

	// easyList
	private ArrayList<ObstacleLayout> addList1() {
		// Returns eleven golden_Tag entries in two groups. The first is a run of five at first
		// value 315 with second values stepping down by 100, from 850 to 450. The second is six
		// entries that alternate between first values 424 and 467, with second values 1640, 1620,
		// 1560, 1540, 1480 and 1460.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 850.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 750.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 650.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 550.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 450.0F));

		// Each 424 entry is followed by a 467 entry whose second value is 20 lower, for example
		// 1640 then 1620. Consecutive pairs step down by 80.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 424.0F, 1640.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 467.0F, 1620.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 424.0F, 1560.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 467.0F, 1540.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 424.0F, 1480.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 467.0F, 1460.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addList2() {
		// Returns twelve golden_Tag entries in two similar clusters. The first has three entries
		// across at 275, 315 and 355 (40 apart) at second value 380, one at 315 on 300, and three
		// across again at 220. The second cluster starts three across at 1695, then has single
		// entries at 315 on 1595 and 1495, each 100 apart.
		ArrayList<ObstacleLayout> list2 = new ArrayList<ObstacleLayout>();
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 380.0F));
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 380.0F));
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 380.0F));
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 300.0F));

		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 220.0F));

		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 220.0F));

		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 220.0F));

		// The second cluster repeats the top of the first cluster shifted by 1315 (380 + 1315 =
		// 1695), but with 100 spacing instead of 80.
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1695.0F));
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 1695.0F));
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 1695.0F));
		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1595.0F));

		list2.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1495.0F));
		return list2;
	}

	private ArrayList<ObstacleLayout> addList3() {
		// Returns eleven golden_Tag entries, all at first value 315 except two at 275 and 355.
		// These form a group of three across at 640, with single entries 100 above and below at
		// 740 and 540. Two runs follow at 315 with an 80 step: 414, 334, 254 and then 1374, 1294,
		// 1214.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 740.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 640.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 640.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 640.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 540.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 414.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 334.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 254.0F));
		// This run is the 414 to 254 run shifted by 960 (414 + 960 = 1374).
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1374.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1294.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1214.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList4() {
		// Returns sixteen golden_Tag entries. The first group clusters near first value 320, from
		// second value 726 down to 334. A second, longer chain climbs from 1237 to 1863 while its
		// first value swings between 369 and 458.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 322.0F, 726.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 274.0F, 652.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 652.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 300.0F, 572.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 347.0F, 572.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 324.0F, 414.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 324.0F, 334.0F));
		// The chain is added in rising order of second value: 1237, 1313, 1402, 1476, 1564, 1662,
		// 1722, 1807 and finally 1863.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 382.0F, 1237.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 427.0F, 1313.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 458.0F, 1402.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 430.0F, 1476.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 430.0F, 1564.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 430.0F, 1662.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 458.0F, 1722.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 427.0F, 1807.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 369.0F, 1863.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList5() {
		// Returns twenty golden_Tag entries. The first eleven sit near first value 331, between
		// second values 342 and 832. The last nine are three copies of a three-entry unit: two
		// entries at 451 and 508 sharing one second value, plus one at 481 that is 72 higher.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 342.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 358.0F, 342.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 331.0F, 414.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 299.0F, 527.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 356.0F, 527.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 299.0F, 610.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 356.0F, 610.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 331.0F, 739.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 331.0F, 832.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 289.0F, 784.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 369.0F, 784.0F));
		// The unit repeats with a step of 100 in second value: 1302/1374, 1402/1474 and 1502/1574.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 451.0F, 1302.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 508.0F, 1302.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 481.0F, 1374.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 451.0F, 1402.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 508.0F, 1402.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 481.0F, 1474.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 451.0F, 1502.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 508.0F, 1502.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 481.0F, 1574.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList6() {
		// Returns seventeen golden_Tag entries. The first twelve form four diagonal triples, and
		// each triple steps first value by -65 and second value by -60. For example 366,832 then
		// 301,772 then 236,712.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 832.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 772.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 236.0F, 712.0F));
		// The triples start at second values 832, 732, 532 and 432, so the gap between the second
		// and third triple is 200 rather than 100.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 732.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 672.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 236.0F, 612.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 532.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 472.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 236.0F, 412.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 432.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 372.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 236.0F, 312.0F));

		// These five entries match the 1695 to 1495 block at the end of addList2.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1695.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 1695.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 1695.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1595.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1495.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList7() {
		// Returns seventeen golden_Tag entries built on first values 267, 334 and 401, which are
		// 67 apart. The outer two carry runs at second values 832, 732 and 632, and 334 appears
		// once at 732 between them. A group of three across follows at 478. Then 267 appears alone
		// at 369, a group of three across sits at 275, and the closing three-entry unit appears.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 832.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 732.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 632.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 334.0F, 732.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 832.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 732.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 632.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 478.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 334.0F, 478.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 478.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 369.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 275.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 334.0F, 275.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 275.0F));
		// The same 451/508/481 unit at 1302 and 1374 that begins the second group of addList5.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 451.0F, 1302.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 508.0F, 1302.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 481.0F, 1374.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList8() {
		// Returns twenty-one entries: twenty golden_Tag and one xts_Tag that uses the six-argument
		// constructor. Two four-entry diamonds come first, then an arc of five, then the xts_Tag
		// entry and a seven-entry cluster between second values 1160 and 1340.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		// First diamond: 210 at 735 and 583 (76 either side of 659), with 176 and 248 at 658 on
		// either side of 210.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 210.0F, 735.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 210.0F, 583.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 176.0F, 658.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 248.0F, 658.0F));

		// Second diamond: the same shape moved by 230 in first value (210 + 230 = 440), with sides
		// at 406 and 478.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 440.0F, 735.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 440.0F, 583.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 406.0F, 658.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 478.0F, 658.0F));

		// The arc runs through first values 181, 268, 348, 430 and 518, and its second value dips
		// from 426 to 373 at the middle.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 181.0F, 426.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 268.0F, 391.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 348.0F, 373.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 430.0F, 391.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 518.0F, 426.0F));

		// Uses the six-argument constructor with Enemy.RIGHT and the integers 150 and 3, placed at
		// second value 70, below every golden_Tag entry in this list.
		list3.add(new ObstacleLayout(ObstacleCache.xts_Tag, 344.0F, 70.0F,
				Enemy.RIGHT, 150, 3));
		// The same seven entries close addList25.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1340.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 1340.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 1340.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1260.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1180.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 1180.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 1160.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList9() {
		// Returns eleven entries in one group. Nine golden_Tag entries lie between first values
		// 284 and 377 and second values 124 and 877. Two sc_Tag entries use the three-argument
		// constructor, so they carry no Enemy direction or integers. Nothing here exceeds second
		// value 877.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 124.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 217.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 312.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 483.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 377.0F, 577.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 327.0F, 671.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 372.0F, 776.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 284.0F, 780.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 330.0F, 877.0F));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 189.0F, 692.0F));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 461.0F, 405.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList10() {
		// Returns fifteen golden_Tag entries and one xts_Tag entry. A run at 333 passes second
		// values 235, 350, 494, 671 and 821. Paired wings flank it: 262/400 at 461, then 245/407
		// and 172/483 in two layers.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 333.0F, 235.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 333.0F, 350.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 333.0F, 494.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 262.0F, 461.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 400.0F, 461.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 333.0F, 671.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 245.0F, 640.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 172.0F, 586.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 407.0F, 640.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 483.0F, 586.0F));

		// The second layer of wings is the first moved by 150: 640 becomes 790, 586 becomes 736,
		// and the center 671 becomes 821.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 333.0F, 821.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 245.0F, 790.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 172.0F, 736.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 407.0F, 790.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 483.0F, 736.0F));

		// Unlike the xts_Tag entry in addList8, this one uses the three-argument constructor, so
		// no direction or integers are set.
		list3.add(new ObstacleLayout(ObstacleCache.xts_Tag, 332.0F, 84.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList11() {
		// Returns ten golden_Tag entries. A run at first value 320 steps through 244, 347, 452 and
		// 553. Two diagonal triples match addList6's first two, each moved by 660 in second value.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 244.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 347.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 452.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 553.0F));

		// Worked shift: addList6 starts a triple at 366,832, and 832 + 660 = 1492. Likewise 732 +
		// 660 = 1392 for the second triple.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 1492.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 1432.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 236.0F, 1372.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 366.0F, 1392.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 301.0F, 1332.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 236.0F, 1272.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList12() {
		// Returns sixteen golden_Tag entries in two runs of eight with a step of 100. The first is
		// at 320 from 900 down to 200, and the second at 500 from 1860 down to 1160. The gap
		// between the groups is 1160 - 900 = 260.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 900.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 800.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 700.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 600.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 500.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 400.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 300.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 200.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1860.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1760.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1660.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1560.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1460.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1360.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1260.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 1160.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList13() {
		// Returns the same sixteen positions as addList12 with the first values swapped: 500 takes
		// the lower run and 320 the upper one.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 900.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 800.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 700.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 600.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 500.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 400.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 300.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 500.0F, 200.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1860.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1760.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1660.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1560.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1460.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1360.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1260.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1160.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList14() {
		// Returns sixteen golden_Tag entries as two pairs of staggered runs. In each pair the
		// second run sits 50 lower in second value than the first: 165 at 900..600 against 230 at
		// 850..550, then 315 at 1860..1560 against 370 at 1810..1510.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 900.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 800.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 700.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 600.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 850.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 750.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 650.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 550.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1860.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1760.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1660.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1560.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 1810.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 1710.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 1610.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 1510.0F));
		return list3;

	}

	private ArrayList<ObstacleLayout> addList15() {
		// Same staggered shape as addList14, with the pairs moved along the first value: 315/370
		// for the lower group and 505/560 for the upper one.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 900.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 800.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 700.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 600.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 850.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 750.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 650.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 550.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 1860.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 1760.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 1660.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 1560.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 1810.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 1710.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 1610.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 1510.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList16() {
		// Completes the rotation with addList14 and addList15: 505/560 takes the lower group and
		// 165/230 the upper one, reversing addList14's placement.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 900.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 800.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 700.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 505.0F, 600.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 850.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 750.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 650.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 560.0F, 550.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 1860.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 1760.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 1660.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 165.0F, 1560.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 1810.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 1710.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 1610.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 230.0F, 1510.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList17() {
		// Returns nine golden_Tag entries and one sm_Tag entry. Two short runs at 130 (17, 101,
		// 180) and 133 (437, 522, 608) come first. The sm_Tag entry shares second value 608 with
		// the last of them. A group of three across at 1438 closes the list.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 130.0F, 17.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 130.0F, 101.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 130.0F, 180.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 133.0F, 437.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 133.0F, 522.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 133.0F, 608.0F));
		// Placed 122 along the first value from the golden_Tag entry at 133,608, which has the
		// same second value.
		list3.add(new ObstacleLayout(ObstacleCache.sm_Tag, 255.0F, 608.0F));

		// The same three entries, 67 apart, close addList20.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 1438.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 334.0F, 1438.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 1438.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList18() {
		// Returns fourteen golden_Tag entries and one directional sc_Tag entry. The opening runs
		// match addList17 except that the first moves from 130 to 388. The upper group is a run at
		// 320 from 1204 to 1513, with two symmetric-ish pairs beside it.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 388.0F, 17.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 388.0F, 101.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 388.0F, 180.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 133.0F, 437.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 133.0F, 522.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 133.0F, 608.0F));
		// Six-argument form with Enemy.RIGHT and the integers 250 and 4. Its second value 432
		// falls just below the 133 run, which starts at 437.
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 176.0F, 432.0F,
				Enemy.RIGHT, 250, 4));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1204.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1307.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1412.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1513.0F));

		// These two pairs, 238/396 at 1320 and 215/416 at 1415, recur unchanged in addList26 and
		// addZList13.
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 238.0F, 1320.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 396.0F, 1320.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 215.0F, 1415.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 416.0F, 1415.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList19() {
		// Returns a run of five golden_Tag entries at 302, from 600 down to 200, and two
		// directional sc_Tag entries facing opposite ways. Both use 250 and 4: Enemy.RIGHT at
		// 160,773 and Enemy.LEFT at 447,906.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 600.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 500.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 400.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 300.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 200.0F));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 160.0F, 773.0F,
				Enemy.RIGHT, 250, 4));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 447.0F, 906.0F,
				Enemy.LEFT, 250, 4));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList20() {
		// Returns five golden_Tag entries at 302, one sm_Tag entry, and the three-across group at
		// 1438 from addList17. The list keeps insertion order, so the run appears as 326, 245,
		// 413, 497, 156, not sorted by second value.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 326.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 245.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 413.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 497.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 156.0F));

		// Three-argument form, so this sm_Tag entry carries no direction, unlike the one in
		// addList21.
		list3.add(new ObstacleLayout(ObstacleCache.sm_Tag, 424.0F, 489.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 267.0F, 1438.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 334.0F, 1438.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 401.0F, 1438.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList21() {
		// Returns ten golden_Tag entries as two matching runs at first values 302 and 360 (58
		// apart). Both use the same five second values in the same insertion order as addList20. A
		// directional sm_Tag entry follows.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 326.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 245.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 413.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 497.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 302.0F, 156.0F));
		
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 360.0F, 326.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 360.0F, 245.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 360.0F, 413.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 360.0F, 497.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 360.0F, 156.0F));
		
		
		// Six-argument form with Enemy.RIGHT, 250 and 3; the third integer differs from the 4 used
		// by most directional sc_Tag entries in the easy pool.
		list3.add(new ObstacleLayout(ObstacleCache.sm_Tag, 170.0F, 752.0F,
				Enemy.RIGHT, 250, 3));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList22() {
		// Returns six golden_Tag entries at 115 in two runs of three (850..650 and 350..150) and
		// one directional sc_Tag entry. The entries leave a 300-wide gap in second value between
		// 650 and 350.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 850.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 750.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 650.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 350.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 250.0F));
		
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 150.0F));
		
		// Second value 500 is the midpoint of the gap: (650 + 350) / 2 = 500. Enemy.RIGHT with 250
		// and 4.
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 160.0F, 500.0F,
				Enemy.RIGHT, 250, 4));

		return list3;
	}

	private ArrayList<ObstacleLayout> addList23() {
		// Same layout as addList22, moved to first value 315 for the golden_Tag runs and 170 for
		// the sc_Tag entry. The midpoint 500 is unchanged.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 850.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 750.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 650.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 350.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 250.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 150.0F));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 170.0F, 500.0F,
				Enemy.RIGHT, 250, 4));

		return list3;
	}

	private ArrayList<ObstacleLayout> addList24() {
		// Returns staggered golden_Tag runs at 115 (900..600) and 170 (850..550), 50 apart in
		// second value, plus one hm_Tag entry at 320,300 below them.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 900.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 800.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 700.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 115.0F, 600.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 170.0F, 850.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 170.0F, 750.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 170.0F, 650.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 170.0F, 550.0F));

		// The same hm_Tag position, 320,300, appears in addList25 and addList26 as well.
		list3.add(new ObstacleLayout(ObstacleCache.hm_Tag, 320.0F, 300.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList25() {
		// Returns the addList24 shape moved to first values 315/370, the same hm_Tag entry at
		// 320,300, and the seven-entry cluster that closes addList8.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 900.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 800.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 700.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 600.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 850.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 750.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 650.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 370.0F, 550.0F));

		list3.add(new ObstacleLayout(ObstacleCache.hm_Tag, 320.0F, 300.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1340.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 1340.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 1340.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1260.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 1180.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 1180.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 275.0F, 1160.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList26() {
		// Returns the addList24 shape moved to first values 515/570, the shared hm_Tag entry at
		// 320,300, and the four-entry pair set from addList18 at 1320 and 1415.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 900.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 800.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 700.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 600.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 570.0F, 850.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 570.0F, 750.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 570.0F, 650.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 570.0F, 550.0F));

		list3.add(new ObstacleLayout(ObstacleCache.hm_Tag, 320.0F, 300.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 238.0F, 1320.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 396.0F, 1320.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 215.0F, 1415.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 416.0F, 1415.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList27() {
		// Returns three golden_Tag pairs, each 100 apart in second value: 335 at 190/290, 146 at
		// 460/560 and 335 at 777/877. Two sc_Tag entries follow: one plain, at 330,537 between the
		// pairs, and one directional.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 190.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 290.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 146.0F, 460.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 146.0F, 560.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 777.0F));

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 877.0F));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 330.0F, 537.0F));

		// Enemy.RIGHT with 250 and 4, placed alone in the upper range at 1392.
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 176.0F, 1392.0F,
				Enemy.RIGHT, 250, 4));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList28() {
		// Returns the two 335 pairs from addList27, two single golden_Tag entries at 434,459 and
		// 216,637, and a random_Tag entry at 335,550. The random_Tag entry sits between the
		// singles in second value.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();

		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 190.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 290.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 777.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 335.0F, 877.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 434.0F, 459.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 216.0F, 637.0F));

		list3.add(new ObstacleLayout(ObstacleCache.random_Tag, 335.0F, 550.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList29() {
		// Returns eight golden_Tag entries forming a path: a run at 422 (185, 285, 385), a
		// diagonal through 345,457 and 260,536 to 176,602, then a run at 176 (602, 702, 802). Two
		// plain sc_Tag entries sit beside the path.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 422.0F, 185.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 422.0F, 285.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 422.0F, 385.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 345.0F, 457.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 260.0F, 536.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 176.0F, 602.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 176.0F, 702.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 176.0F, 802.0F));

		// Each sc_Tag entry lies on the side opposite the path's nearby run: 185,382 faces the 422
		// run, and 439,576 faces the 176 run.
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 185.0F, 382.0F));
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 439.0F, 576.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList30() {
		// Returns the first four entries of addList29's path, ending at 345,457, with two plain
		// sc_Tag entries at different positions from addList29's.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 422.0F, 185.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 422.0F, 285.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 422.0F, 385.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 345.0F, 457.0F));

		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 171.0F, 376.0F));
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 341.0F, 684.0F));
		return list3;
	}

	private ArrayList<ObstacleLayout> addList31() {
		// Returns four golden_Tag entries at 326 with uneven gaps in second value (221, 435, 652,
		// 878 give steps of 214, 217 and 226). Four directional sc_Tag entries and one hm_Tag
		// entry follow.
		ArrayList<ObstacleLayout> list3 = new ArrayList<ObstacleLayout>();
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 326.0F, 221.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 326.0F, 435.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 326.0F, 652.0F));
		list3.add(new ObstacleLayout(ObstacleCache.golden_Tag, 326.0F, 878.0F));
		
		// The directional entries alternate: Enemy.RIGHT at first value 176 and Enemy.LEFT at 481,
		// with second values 766, 548, 330 and 114. All four use 250 and 4.
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 176.0F, 766.0F,
				Enemy.RIGHT, 250, 4));
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 481.0F, 548.0F,
				Enemy.LEFT, 250, 4));
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 176.0F, 330.0F,
				Enemy.RIGHT, 250, 4));
		list3.add(new ObstacleLayout(ObstacleCache.sc_Tag, 481.0F, 114.0F,
				Enemy.LEFT, 250, 4));

		// Placed near the middle at 323,564, between the sc_Tag entries at 548 and 766.
		list3.add(new ObstacleLayout(ObstacleCache.hm_Tag, 323.0F, 564.0F));
		return list3;
	}

	/**
	 * Returns the easy pool itself, not a copy, so changes a caller makes to it or its inner lists
	 * are seen by every other caller of this instance.
	 */
	public ArrayList<ArrayList<ObstacleLayout>> geteasyList() {
		return easyList;
	}

	/**
	 * Returns the hard pool by reference. Indices follow the offset described at the hardList
	 * field, not the builder numbers.
	 */
	public ArrayList<ArrayList<ObstacleLayout>> gethardList() {
		return hardList;
	}

	/**
	 * Returns the one-element transition pool by reference.
	 */
	public ArrayList<ArrayList<ObstacleLayout>> getTransList() {
		return transList;
	}

	// hardList
	private ArrayList<ObstacleLayout> addZList1() {
		// Returns four golden_Tag entries in a run at 178 from 700 down to 400, a pair at 150 and
		// 200 (50 apart) on second value 300, and one plain sc_Tag entry at 463,1484, the only
		// entry in the upper range.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 178.0F, 700.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 178.0F, 600.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 178.0F, 500.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 178.0F, 400.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 150.0F, 300.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 200.0F, 300.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 463.0F, 1484.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList2() {
		// Returns an sm_Tag entry, a random_Tag entry, and a run of three golden_Tag entries at
		// 300. Unlike most runs in the easy pool, the run is added in rising order: 1260, 1360,
		// 1460.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 477.0F, 509.0F));
		list1.add(new ObstacleLayout(ObstacleCache.random_Tag, 292.0F, 818.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 300.0F, 1260.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 300.0F, 1360.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 300.0F, 1460.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList3() {
		// Returns one plain sc_Tag entry at 182,254 and four golden_Tag entries forming a 2 by 2
		// block: first values 346/407 against second values 481/581.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 182.0F, 254.0F));


		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 346.0F, 481.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 407.0F, 481.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 346.0F, 581.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 407.0F, 581.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList7() {
		// Holds the same five entries as addZList3, so the hard pool contains this arrangement at
		// both index 2 and index 3.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 182.0F, 254.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 346.0F, 481.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 407.0F, 481.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 346.0F, 581.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 407.0F, 581.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList8() {
		// Returns four plain sc_Tag entries in two pairs, and three golden_Tag entries on a
		// diagonal between them. The sc_Tag pairs are at 182 (259, 393) and 425 (758, 878).
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 182.0F, 259.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 182.0F, 393.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 425.0F, 758.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 425.0F, 878.0F));

		// The diagonal runs from 387,473 to 306,565 to 232,653; each step moves about -80 in first
		// value and about +90 in second value.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 387.0F, 473.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 306.0F, 565.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 232.0F, 653.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList9() {
		// Returns four plain sc_Tag entries at 175 (782, 662, 442, 262), a golden_Tag run at 428
		// from 850 down to 650, and a zx_Tag entry at 433,511 below the end of that run.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 175.0F, 782.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 175.0F, 662.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 175.0F, 442.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 175.0F, 262.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 428.0F, 850.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 428.0F, 750.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 428.0F, 650.0F));
		list1.add(new ObstacleLayout(ObstacleCache.zx_Tag, 433.0F, 511.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList10() {
		// Returns one sc_Tag entry at 175,782, a golden_Tag run at 325 rising from 325 to 525, and
		// a diagonal out to 192,673. It closes with the same zx_Tag entry at 433,511 as addZList9.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 175.0F, 782.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 325.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 425.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 525.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 256.0F, 600.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 192.0F, 673.0F));

		list1.add(new ObstacleLayout(ObstacleCache.zx_Tag, 433.0F, 511.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList11() {
		// Returns an sc_Tag entry at 167,338 and an xts_Tag entry at 420,345, whose second values
		// differ by only 7. Five golden_Tag entries form a cross.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 167.0F, 338.0F));
		list1.add(new ObstacleLayout(ObstacleCache.xts_Tag, 420.0F, 345.0F));

		// The cross is centered on 320,667: the run at 320 spans 567 to 767, and the side entries
		// at 271 and 367 share the center's second value.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 567.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 667.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 767.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 271.0F, 667.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 367.0F, 667.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList12() {
		// Returns the same five-entry golden_Tag run as the start of addList1 (315, 850..450) plus
		// an hm_Tag entry at 318,1757, far into the upper range.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 850.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 750.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 650.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 550.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 450.0F));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 318.0F, 1757.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList13() {
		// Returns a group near first value 350 to 355 that mixes sc_Tag entries at 83 and 767,
		// golden_Tag entries at 334, 590 and 893, and a bh_Tag entry at 452. It then adds the
		// four-pair set from addList18.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 350.0F, 83.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 350.0F, 767.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 334.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 590.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 355.0F, 893.0F));
		list1.add(new ObstacleLayout(ObstacleCache.bh_Tag, 355.0F, 452.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 238.0F, 1320.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 396.0F, 1320.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 215.0F, 1415.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 416.0F, 1415.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList14() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Two plain sc_Tag entries share second value 469 at first values 155 and 499.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 155.0F, 469.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 499.0F, 469.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 667.0F));

		// Four golden_Tag entries sit near the corners around the center: 183,353 and 478,353
		// below, and 478,604 and 183,607 above.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 183.0F, 353.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 478.0F, 604.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 478.0F, 353.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 183.0F, 607.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 667.0F));
		// The random_Tag entry at 320,480 lies near the center of the four corner entries.
		list1.add(new ObstacleLayout(ObstacleCache.random_Tag, 320.0F, 480.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList15() {
		// Returns three plain sc_Tag entries at 169 (673, 480, 254), a random_Tag entry at
		// 432,477, and a golden_Tag run at 437 rising through 645, 745 and 845 from just above it.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 169.0F, 673.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 169.0F, 480.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 169.0F, 254.0F));

		list1.add(new ObstacleLayout(ObstacleCache.random_Tag, 432.0F, 477.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 437.0F, 645.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 437.0F, 745.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 437.0F, 845.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList16() {
		// Returns three sc_Tag entries and one random_Tag entry, with no golden_Tag entries. Only
		// the entry at 173,90 is directional: Enemy.RIGHT with 250 and 3.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 173.0F, 757.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 173.0F, 90.0F,
				Enemy.RIGHT, 250, 3));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 382.0F, 1172.0F));

		list1.add(new ObstacleLayout(ObstacleCache.random_Tag, 300.0F, 1360.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList17() {
		// Returns two plain sc_Tag entries, a directional sc_Tag entry at 173,835 (Enemy.RIGHT
		// with 300 and 4), and an hm_Tag entry at 310,1510.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 173.0F, 170.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 445.0F, 537.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 173.0F, 835.0F,
				Enemy.RIGHT, 300, 4));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 310.0F, 1510.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList18() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns two pairs of plain sc_Tag entries at 173 and 468 and a zx_Tag entry between
		// them. The second pair repeats the first moved by 960 in second value: 772 + 960 = 1732
		// and 549 + 960 = 1509.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 173.0F, 772.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 468.0F, 549.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 173.0F, 1732.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 468.0F, 1509.0F));

		// At 1254, the zx_Tag entry lies between the two pairs in second value.
		list1.add(new ObstacleLayout(ObstacleCache.zx_Tag, 194.0F, 1254.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList19() {
		// Returns sc_Tag entries at 198 (212, 534) and golden_Tag entries from 444,310 into a run
		// at 515 (410, 510, 610). Two more sc_Tag entries at 426 sit in the upper range at 1495
		// and 1760.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 198.0F, 212.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 198.0F, 534.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 444.0F, 310.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 410.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 510.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 515.0F, 610.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 426.0F, 1495.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 426.0F, 1760.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList20() {
		// Returns two directional hm_Tag entries, both at first value 282 with Enemy.RIGHT, 100
		// and 2, and a bh_Tag entry at 325,550. The hm_Tag entries are 1263 apart in second value
		// (1494 - 231).
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 282.0F, 231.0F,
				Enemy.RIGHT, 100, 2));

		list1.add(new ObstacleLayout(ObstacleCache.bh_Tag, 325.0F, 550.0F));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 282.0F, 1494.0F,
				Enemy.RIGHT, 100, 2));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList21() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns a plain sc_Tag entry at 331,162, an hm_Tag entry at 316,1513, and a golden_Tag
		// run at 319 from 386 to 686 in steps of 100.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 331.0F, 162.0F));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 316.0F, 1513.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 386.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 486.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 586.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 686.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList22() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns three sm_Tag entries only: one at 304,768 and a pair at 172 and 503 sharing
		// second value 208.
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 304.0F, 768.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 172.0F, 208.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 503.0F, 208.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList23() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns one directional sc_Tag entry (Enemy.RIGHT with 100 and 2) at 320,254, then plain
		// sc_Tag entries at 155,536 and 320,806.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 320.0F, 254.0F,
				Enemy.RIGHT, 100, 2));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 155.0F, 536.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 320.0F, 806.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList24() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns six plain sc_Tag entries at 485 and 155 on second values 310, 490 and 670, added
		// in opposite orders for the two sides. An xts_Tag entry and seven golden_Tag entries
		// follow.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 485.0F, 670.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 485.0F, 490.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 485.0F, 310.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 155.0F, 310.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 155.0F, 490.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 155.0F, 670.0F));

		list1.add(new ObstacleLayout(ObstacleCache.xts_Tag, 325.0F, 315.0F));
		// The golden_Tag run at 320 steps by 80 from 500 to 820, then splits into 194 and 432 at
		// 884.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 500.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 580.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 660.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 740.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 820.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 194.0F, 884.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 432.0F, 884.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList25() {
		// Same entries as addZList21 except that the hm_Tag entry moves from second value 1513
		// down to 853, inside the lower range.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 331.0F, 162.0F));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 316.0F, 853.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 386.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 486.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 586.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 319.0F, 686.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList26() {
		// Returns two directional hm_Tag entries facing opposite ways, both with 100 and 2:
		// Enemy.RIGHT at 282,1794 and Enemy.LEFT at 400,1191. A 2 by 2 golden_Tag block sits at
		// first values 300/350 and second values 1560/1660.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 282.0F, 1794.0F,
				Enemy.RIGHT, 100, 2));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 400.0F, 1191.0F,
				Enemy.LEFT, 100, 2));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 300.0F, 1560.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 300.0F, 1660.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 350.0F, 1560.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 350.0F, 1660.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList27() {
		// Returns the golden_Tag run from addZList12 (315, 850..450) with an sm_Tag entry at
		// 465,1708 in the upper range in place of the hm_Tag entry.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 850.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 750.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 650.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 550.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 450.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 465.0F, 1708.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList28() {
		// Returns two plain sc_Tag entries at 474,200 and 170,839 and a zx_Tag entry at 482,1500.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 474.0F, 200.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 170.0F, 839.0F));
		list1.add(new ObstacleLayout(ObstacleCache.zx_Tag, 482.0F, 1500.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList29() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList30() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Two directional sc_Tag entries, both at 320 with 150 and 3, face opposite ways:
		// Enemy.LEFT at 913 and Enemy.RIGHT at 109.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 320.0F, 913.0F,
				Enemy.LEFT, 150, 3));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 320.0F, 109.0F,
				Enemy.RIGHT, 150, 3));

		// Plain sc_Tag entries fill first values 168 and 475 between second values 332 and 678.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 168.0F, 678.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 475.0F, 678.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 475.0F, 579.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 475.0F, 455.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 475.0F, 332.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 168.0F, 455.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 168.0F, 678.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 168.0F, 332.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList31() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Four sm_Tag entries sit near the corners of a box spanning roughly 218..447 in first
		// value and 341..704 in second value.
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 218.0F, 341.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 224.0F, 704.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 435.0F, 704.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 447.0F, 341.0F));
		
		// Golden_Tag entries form a cross centered on 332,510: a run at 332 from 227 to 773, and
		// side entries at 107 and 554 on second value 510.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 227.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 392.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 510.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 619.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 332.0F, 773.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 107.0F, 510.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 554.0F, 510.0F));
		
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList32() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns an sm_Tag entry at 480,317, a plain sc_Tag entry at 311,873, and an sm_Tag entry
		// at 170,1640 in the upper range.
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 480.0F, 317.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 311.0F, 873.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 170.0F, 1640.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList33() {
		// Returns five directional sc_Tag entries, all with 300 and 3. They alternate Enemy.RIGHT
		// at first value 170 and Enemy.LEFT at 480, and a bh_Tag entry sits at 318,680.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 170.0F, 892.0F,
				Enemy.RIGHT, 300, 3));

		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 480.0F, 480.0F,
				Enemy.LEFT, 300, 3));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 170.0F, 162.0F,
				Enemy.RIGHT, 300, 3));
		list1.add(new ObstacleLayout(ObstacleCache.bh_Tag, 318.0F, 680.0F));

		// This Enemy.LEFT entry at 480,1440 recurs unchanged at the end of addZList34.
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 480.0F, 1440.0F,
				Enemy.LEFT, 300, 3));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 170.0F, 1852.0F,
				Enemy.RIGHT, 300, 3));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList34() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		
		// A golden_Tag run at 336 rises by 100 from 126 to 526, ending near the sm_Tag pair at 154
		// and 483 on 515.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 336.0F, 126.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 336.0F, 226.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 336.0F, 326.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 336.0F, 426.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 336.0F, 526.0F));
		
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 154.0F, 515.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 483.0F, 515.0F));
		
		// The hm_Tag entry at 317,852 is followed by the directional sc_Tag entry shared with
		// addZList33.
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 317.0F, 852.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sc_Tag, 480.0F, 1440.0F,
				Enemy.LEFT, 300, 3));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList35() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Returns two golden_Tag pairs 100 apart, 265 at 414/314 and 436 at 679/779, a zx_Tag
		// entry at 355,528 between them, and two sm_Tag entries at 191,716 and 472,191.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 265.0F, 414.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 265.0F, 314.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 436.0F, 679.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 436.0F, 779.0F));

		list1.add(new ObstacleLayout(ObstacleCache.zx_Tag, 355.0F, 528.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 191.0F, 716.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 472.0F, 191.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList36() {
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// A golden_Tag run at 320 falls by 100 from 878 to 478.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 878.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 778.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 678.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 578.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 478.0F));

		// Two directional hm_Tag entries, both at 277 with Enemy.RIGHT, 80 and 3, are 960 apart in
		// second value: 202 + 960 = 1162.
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 277.0F, 202.0F,
				Enemy.RIGHT, 80, 3));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 277.0F, 1162.0F,
				Enemy.RIGHT, 80, 3));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList37() {
		// Returns sm_Tag entries alternating between first values 153 and 487, each set paired
		// with a five-entry golden_Tag run at 320. The upper set repeats the lower one moved by
		// 960 in second value, with the sm_Tag first values swapped.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 153.0F, 196.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 487.0F, 486.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 153.0F, 772.0F));
		
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 240.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 340.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 440.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 540.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 640.0F));
		

		// Worked shift: 196 + 960 = 1156, with 153 becoming 487; 486 + 960 = 1446, with 487
		// becoming 153; 772 + 960 = 1732. The golden_Tag run likewise moves from 240..640 to
		// 1200..1600.
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 487.0F, 1156.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 153.0F, 1446.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 487.0F, 1732.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1200.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1300.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1400.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1500.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 1600.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList38() {
		// Returns only the first three sm_Tag entries and the first two golden_Tag entries of
		// addZList37, so nothing lies above second value 772.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 153.0F, 196.0F));

		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 487.0F, 486.0F));
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 153.0F, 772.0F));
		
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 240.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 320.0F, 340.0F));
		return list1;
	}

	private ArrayList<ObstacleLayout> addZList39() {
		// Returns an sm_Tag pair at 147 and 476 sharing second value 511, and a golden_Tag run at
		// 325 (175, 275, 375). It closes with a directional hm_Tag entry at 277,834 using
		// Enemy.RIGHT, 80 and 3, as in addZList36.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 147.0F, 511.0F));
		
		list1.add(new ObstacleLayout(ObstacleCache.sm_Tag, 476.0F, 511.0F));
		
		
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 175.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 275.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 375.0F));
		
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 277.0F, 834.0F,
				Enemy.RIGHT, 80, 3));
		return list1;
	}

	private ArrayList<ObstacleLayout> addTList1() {
		// Returns thirty-one entries for the one transition list. Twelve golden_Tag entries come
		// in pairs at 155 and 475, a random_Tag entry sits at 330,1135, and eighteen golden_Tag
		// entries come in groups of three across. Its second values reach 2780, beyond the 1863
		// maximum of the easy and hard lists.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		// Six paired rows step down by 100 from 1820 to 1320. Each row holds 155 and 475, which
		// are 320 apart.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 1820.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 1820.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 1720.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 1720.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 1620.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 1620.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 1520.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 1520.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 1420.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 1420.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 1320.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 1320.0F));

		// At 1135, the random_Tag entry is 185 below the lowest paired row.
		list1.add(new ObstacleLayout(ObstacleCache.random_Tag, 330.0F, 1135.0F));

		// Six groups of three step down by 100 from 2780 to 2280, adding 315, halfway between 155
		// and 475, to each pair.
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 2780.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 2780.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 2780.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 2680.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 2680.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 2680.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 2580.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 2580.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 2580.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 2480.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 2480.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 2480.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 2380.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 2380.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 2380.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 155.0F, 2280.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 475.0F, 2280.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 315.0F, 2280.0F));

		return list1;
	}

	private ArrayList<ObstacleLayout> addZList40() {
		// Returns two identical halves: hm_Tag entries at 328 and golden_Tag runs at 325. The
		// upper half is the lower half moved by 960 in second value: 246 becomes 1206, 856 becomes
		// 1816, and 420..620 becomes 1380..1580.
		ArrayList<ObstacleLayout> list1 = new ArrayList<ObstacleLayout>();
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 328.0F, 246.0F));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 328.0F, 856.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 420.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 520.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 620.0F));

		// The hm_Tag entries in each half are 610 apart (856 - 246 and 1816 - 1206), with the
		// golden_Tag run between them.
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 328.0F, 1206.0F));
		list1.add(new ObstacleLayout(ObstacleCache.hm_Tag, 328.0F, 1816.0F));

		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 1380.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 1480.0F));
		list1.add(new ObstacleLayout(ObstacleCache.golden_Tag, 325.0F, 1580.0F));
		return list1;
	}
}
