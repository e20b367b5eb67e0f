// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double f_82479_, y, f_82481_;

    public Vec3(double x, double y, double z) { f_82479_ = x; this.y = y; f_82481_ = z; }
    public Vec3 add(Vec3 o) { return new Vec3(f_82479_ + o.f_82479_, y + o.y, f_82481_ + o.f_82481_); }
    public Vec3 m_82546_(Vec3 o) { return add(o.m_82490_(-1)); }
    public Vec3 m_82490_(double k) { return new Vec3(f_82479_ * k, y * k, f_82481_ * k); }
    public Vec3 m_82541_() {
        double length = Math.sqrt(m_165925_() + y * y);
        return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
    }
    public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }
    public double m_165924_() { return Math.sqrt(m_165925_()); }
    public double distanceToSqr(Vec3 o) { Vec3 d = m_82546_(o); return d.m_165925_() + d.y * d.y; }
    @Override
    public String toString() { return "(" + f_82479_ + ", " + y + ", " + f_82481_ + ")"; }
}
