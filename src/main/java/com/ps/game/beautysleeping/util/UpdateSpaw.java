/*
 * Calls a listener at random intervals and scales those intervals over time by a piecewise-linear
 * curve. Each update call adds delta to the total elapsed time and to the time since the last
 * spawn. When the time since the last spawn reaches the limit, a new limit is drawn from min to
 * max and multiplied by the curve's scale at the elapsed time. The listener is then called and the
 * counter resets. The timeline must be ascending and must be no longer than the scaling array.
 */
package com.ps.game.beautysleeping.util;

import com.badlogic.gdx.math.MathUtils;

public class UpdateSpaw
{
	ISpawListener spawListener;
	private float randomMin, randomMax;
	private float[] scaling = new float[] { 1 };
	float[] timeline = { 0 };
	private float timeUpdate = 0;
	private float timeCheck = 0;
	private float timeLimit = 0;

	public void setTimeCheck(float timeCheck)
	{
		this.timeCheck = timeCheck;
	}

	public float getTimeUpdate()
	{
		return timeUpdate;
	}

	public void setTimeUpdate(float timeUpdate)
	{
		this.timeUpdate = timeUpdate;
	}

	public void restart()
	{
		timeUpdate = 0;
		timeLimit = newValue();
	}

	private float newValue() {
		return (randomMin + (randomMax - randomMin) * MathUtils.random())
				* getScale(timeUpdate);
	}
	public void setValue(float value)
	{
		randomMin = value;
		randomMax = value;
		timeLimit = value;
	}

	public void setValue(float min, float max)
	{
		randomMin = min;
		randomMax = max;
		timeLimit = newValue();
	}

	public float getRandomMin() {
		return randomMin;
	}

	public void setRandomMin(float randomMin) {
		this.randomMin = randomMin;
	}

	public float getRandomMax() {
		return randomMax;
	}

	public void setRandomMax(float randomMax) {
		this.randomMax = randomMax;
	}

	public float[] getScaling() {
		return scaling;
	}

	public void setScaling(float[] values) {
		this.scaling = values;
	}

	public float[] getTimeline() {
		return timeline;
	}

	public void setTimeline(float[] timeline) {
		this.timeline = timeline;
	}

	public interface ISpawListener
	{
		void onSpaw(UpdateSpaw spaw);
	}

	public UpdateSpaw(ISpawListener spawListener) {
		this.spawListener = spawListener;
	}

	// Linearly interpolates the scaling value for the given time along the timeline
	private float getScale(float time) {
		int startIndex = -1;
		float[] timeline = this.timeline;
		int n = timeline.length;
		for (int i = 1; i < n; i++) {
			float t = timeline[i];
			if (t > time) {
				startIndex = i;
				break;
			}
		}
		// At or past the last timeline point, the last scale holds. Example: timeline {0,10},
		// scaling {1,0.5}, time 4 gives startIndex 1 and a scale of 1+(0.5-1)*(4/10)=0.8.
		if (startIndex == -1)
			return scaling[n - 1];
		float startValue = scaling[startIndex - 1], startTime = timeline[startIndex - 1];
		return startValue + (scaling[startIndex] - startValue)
				* ((time - startTime) / (timeline[startIndex] - startTime));
	}

	public void update(float delta) {
		timeUpdate += delta;
		timeCheck += delta;

		if (timeCheck >= timeLimit)
		{
			timeLimit = newValue();
			spawListener.onSpaw(this);
			// Any time past the limit is dropped, not carried into the next interval.
			timeCheck = 0;
		}
	}

}
