/*
 * Lets an item report, as a float, the damage it deals when thrown.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

public interface ThrowDamageProvider {
	float throwDamage();
}
