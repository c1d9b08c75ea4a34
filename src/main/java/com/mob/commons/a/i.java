/*
 * Records pairs of a change time and a callback time in a preference store, then reports them as
 * counted events. a() either registers a process-wide callback once or handles a Long[] payload
 * whose first entry is a reason code from 0 to 3. The callback and b(long) post such payloads
 * through o.a().a(...) with this class.
 */
package com.mob.commons.a;

import com.mob.MobSDK;
import com.mob.tools.MobLog;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.HashMap;
import java.util.Map;

public class i extends c {

	private SharePrefrenceHelper e;

	private static com.mob.commons.h c;
	private static final String d = o.a("0148ekRjWejeeegehKeTefXkj6eefefdgg");

	public i() {
		super(o.a("002Egdef"), 0L, o.a("005JgdefggegWf"), 30L);
		c();
		e = new SharePrefrenceHelper(MobSDK.getContext());
		e.open(o.a("008e1fdVfYee,e<efLmj"));
	}

	/** 具体业务逻辑 */
	@Override
	protected void a() {
		if (f()) {
			o();
		} else {
			// a_4 must hold {reason, changedTime, callbackTime}. Only reason 3 may omit
			// callbackTime, which then takes the current time; for example, {3, 1000} is handled
			// with callbackTime set to now.
			Long[] objs = (Long[]) a_4;
			long reason = objs[0];
			long changedTime = objs[1];
			long callbackTime;
			if (reason == 3 && objs.length < 3) {
				callbackTime = System.currentTimeMillis();
			} else {
				callbackTime = objs[2];
			}

			// Reason 0 sends the stored records before saving the new one. Reason 2 saves first,
			// so its own record is sent at once.
			if (reason == 0) {
				n();
				a(changedTime, callbackTime);
				b(changedTime);
			} else if (reason == 1 || reason == 3) {
				a(changedTime, callbackTime);
				b(changedTime);
			} else if (reason == 2) {
				a(changedTime, callbackTime);
				n();
			}
		}
	}

	/**
	 * Posts a reason-3 payload only while com.mob.commons.i.a().b() is false.
	 */
	private void b(long changedTime) {
		if (!com.mob.commons.i.a().b()) {
			o.a().a(
					k(),
					i.class,
					new Object[] { -1, new Long[] { 3L, changedTime } },
					0);
		}
	}

	/** 具体释放逻辑 */
	@Override
	protected void b() {}

	/**
	 * Records are keyed by changedTime, so a repeated time overwrites the earlier one. Errors are
	 * logged and not thrown.
	 */
	private void a(long changedTime, long callbackTime) {
		try {
			@SuppressWarnings("unchecked")
			HashMap<Long, Long> records = (HashMap<Long, Long>) e.get(d);
			if (records == null) {
				records = new HashMap<Long, Long>();
			}

			records.put(changedTime, callbackTime);
			e.put(d, records);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
	}

	/**
	 * Sends one "BKIOMT" event per record with the callback time and the elapsed time, for example
	 * 5000 − 2000 = 3000. The key is removed only after the loop completes.
	 */
	private void n() {
		try {
			@SuppressWarnings("unchecked")
			HashMap<Long, Long> records = (HashMap<Long, Long>) e.get(d);
			if (records != null && !records.isEmpty()) {
				for (Map.Entry<Long, Long> record : records.entrySet()) {
					long changedTime = record.getKey();
					long callbackTime = record.getValue();
					HashMap<String, Object> countParams = new HashMap<String, Object>();
					countParams.put(o.a("005^edelDeLeffe"), callbackTime);
					countParams.put(o.a("008Meiedel+eCefWmj,gh"), callbackTime - changedTime);
					a("BKIOMT", countParams);
				}
				e.remove(d);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
	}

	/**
	 * The static c and the synchronized check register the callback once per process; only that
	 * first call returns true.
	 */
	private synchronized static boolean o() {
		if (c == null) {
			c = new com.mob.commons.h() {
				// Holds the time of the last availability or loss, which reason-2 payloads reuse
				// as their change time.
				private volatile long a = 0;

				@Override
				public void a(boolean changed, boolean currNetworkAvailable,
						long changedTime) {
					if (currNetworkAvailable) {
						a = System.currentTimeMillis();
						o.a().a(0L, i.class,
								new Object[] { -1, new Long[] { 0L, a,
										System.currentTimeMillis() } },
								1);
					}

					if (changed) {
						if (!currNetworkAvailable) {
							a = System.currentTimeMillis();
							o.a().a(0L, i.class,
									new Object[] {
											-1,
											new Long[] { 1L, a,
													System.currentTimeMillis() } },
									0);
						}
					} else {
						if (changedTime > 0) {
							o.a().a(
									0L,
									i.class,
									new Object[] {
											-1,
											new Long[] { 2L, a,
													System.currentTimeMillis() } },
									1);
						}
					}
				}
			};
			com.mob.commons.i.a().a(c);
			return true;
		} else {
			return false;
		}
	}

}
