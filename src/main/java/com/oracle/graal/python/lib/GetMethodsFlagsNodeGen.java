/*
 * Computes a long flags value for a class-like object by dispatching on its runtime type: managed
 * classes, builtin class types, native objects, and anything else, which goes to zero. A node
 * records in bits of state_0_ which cases it has seen, execute tries only those cases, and a miss
 * falls into executeAndSpecialize, which sets the matching bit and computes the result. Native
 * objects are first served from a linked list of up to five per-object entries, each guarded by an
 * assumption. Once that list is full or a fresh assumption is already invalid, the list is dropped
 * and every native object is read through a hidden-attribute read node from then on. Inlined keeps
 * the same state in fields of a host node, and Uncached checks the types directly on every call
 * with no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.type.PythonManagedClass;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetMethodsFlagsNode.class)
public final class GetMethodsFlagsNodeGen extends GetMethodsFlagsNode {

    /**
     * Field view over state_0_ that lets bit ranges be handed out: bits 0 to 4 mark the active
     * cases, and bit 5 is given to the inlined read node.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Gives volatile reads and compare-and-set on the head of the native cache list, so threads
     * can add and remove entries without locking.
     */
    static final InlineSupport.ReferenceField<NativeCachedData> NATIVE_CACHED_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeCached_cache", NativeCachedData.class);
    /**
     * Read node stored inside this node: its one state bit is bit 5 of state_0_ and its child
     * lives in native_readFlagsNode__field1_. Only the generic native path uses it.
     */
    private static final HiddenAttr.ReadNode INLINED_READ_FLAGS_NODE = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, GetMethodsFlagsNodeGen.STATE_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_readFlagsNode__field1_", Node.class)));
    /**
     * One shared stateless instance, since Uncached keeps nothing per call site.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits: 0b1 managed class, 0b10 builtin class type, 0b100 native cache list, 0b1000 native
     * generic, 0b10000 anything else, bit 5 read node. When bits 0 to 4 are all zero, execute goes
     * straight to executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Head of the native cache list, newest entry first. It is walked only while bit 0b100 is set,
     * and it is set to null when the generic native case takes over.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private NativeCachedData nativeCached_cache;
    /**
     * Holds the read node's child field for the generic native path.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node native_readFlagsNode__field1_;

    private GetMethodsFlagsNodeGen() {
    }

    /**
     * Stops the zero case from taking an object that a type-specific case would handle but has not
     * been activated for. Example: with only 0b10000 set and obj a PythonManagedClass, this
     * returns false, so execute re-specializes and sets 0b1 instead of returning zero.
     */
    private boolean fallbackGuard_(int state, Node inliningTarget, Object obj) {
        if ((state & 0b1) == 0 && obj instanceof PythonManagedClass) {
            return false;
        }
        if ((state & 0b10) == 0 && obj instanceof PythonBuiltinClassType) {
            return false;
        }
        if ((state & 0b1000) == 0 && obj instanceof PythonAbstractNativeObject) {
            return false;
        }
        return true;
    }

    @Override
    @ExplodeLoop
    public long execute(Node inliningTarget, Object obj) {
        // Reads the state once so that every check in this call sees the same value.
        int state = state_0_;
        if ((state & 0b11111) != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-saved_state == 0 && obj instanceof PythonManagedClass */) {
                if (obj instanceof PythonManagedClass) {
                    PythonManagedClass cachedObj = (PythonManagedClass) obj;
                    return GetMethodsFlagsNode.pythonbuiltinclasstype(cachedObj);
                }
            }
            if ((state & 0b10) != 0 /* is-saved_state == 1 && obj instanceof PythonBuiltinClassType */) {
                if (obj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType cachedObj = (PythonBuiltinClassType) obj;
                    return GetMethodsFlagsNode.pythonclasstype(cachedObj);
                }
            }
            if ((state & 0b1100) != 0 /* is-saved_state == 2 && obj instanceof PythonAbstractNativeObject || is-saved_state == 3 && obj instanceof PythonAbstractNativeObject */) {
                if (obj instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject obj2 = (PythonAbstractNativeObject) obj;
                    if ((state & 0b100) != 0 /* is-saved_state == 2 */) {
                        // Entries are matched by identity. If an entry with an invalid assumption
                        // is met before a match, it is unlinked and the call starts specializing
                        // again.
                        for (NativeCachedData s = nativeCached_cache; s != null; s = s.next_) {
                            if (!Assumption.isValidAssumption(s.assumption_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeNativeCached(s);
                                return executeAndSpecialize(inliningTarget, obj2);
                            }
                            if (s.cachedCls_ == obj2) {
                                return GetMethodsFlagsNode.doNativeCached(obj2, s.cachedCls_, s.flags_);
                            }
                        }
                    }
                    // Reached when the list missed or was not active. If 0b1000 is also unset,
                    // fallbackGuard_ rejects native objects, so the call ends in
                    // executeAndSpecialize.
                    if ((state & 0b1000) != 0 /* is-saved_state == 3 */) {
                        return GetMethodsFlagsNode.doNative(this, obj2, INLINED_READ_FLAGS_NODE);
                    }
                }
            }
            if ((state & 0b10000) != 0 /* is-saved_state == 4 */ && fallbackGuard_(state, inliningTarget, obj)) {
                return GetMethodsFlagsNode.zero(obj);
            }
        }
        // Any object no active case accepted lands here, and the node changes its state before it
        // computes the result.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, obj);
    }

    /**
     * Checks the types in the same order as execute, so the case that is chosen matches the one
     * execute will take next time for the same object.
     */
    private long executeAndSpecialize(Node inliningTarget, Object obj) {
        int state = state_0_;
        if (obj instanceof PythonManagedClass) {
            PythonManagedClass cachedObj = (PythonManagedClass) obj;
            state = state | 0b1 /* add-saved_state */;
            state_0_ = state;
            return GetMethodsFlagsNode.pythonbuiltinclasstype(cachedObj);
        }
        if (obj instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType cachedObj = (PythonBuiltinClassType) obj;
            state = state | 0b10 /* add-saved_state */;
            state_0_ = state;
            return GetMethodsFlagsNode.pythonclasstype(cachedObj);
        }
        if (obj instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject obj2 = (PythonAbstractNativeObject) obj;
            // Once the generic native bit is set, the cache list is never used again.
            if ((state & 0b1000) == 0 /* is-not-saved_state == 3 */) {
                // Retry loop: it restarts from a fresh head whenever another thread changes the
                // list between the read and the compare-and-set.
                while (true) {
                    int count0_ = 0;
                    NativeCachedData s = NATIVE_CACHED_UPDATER.getVolatile(this);
                    NativeCachedData top0_ = s;
                    // Looks for an entry with the same object and a valid assumption, and count0_
                    // counts the entries passed. Example: three non-matching entries give count0_
                    // 3, so a fourth may be added, while five give count0_ 5 and no more are
                    // added.
                    while (s != null && !(s.cachedCls_ == obj2 && Assumption.isValidAssumption(s.assumption_))) {
                        s = s.next_;
                        count0_++;
                    }
                    if (s == null) {
                        {
                            PythonAbstractNativeObject e0__ = obj2;
                            Assumption e3_ = GetMethodsFlagsNode.nativeAssumption(e0__);
                            // A new entry is created only while its assumption is still valid and
                            // fewer than five entries exist.
                            if (Assumption.isValidAssumption(e3_) && count0_ < 5) {
                                // The entry is built with top0_ as its successor, and its fields
                                // are filled in before the compare-and-set publishes it as the new
                                // head.
                                s = new NativeCachedData(top0_);
                                s.cachedCls_ = e0__ /* pre-init expression */;
                                s.flags_ = GetMethodsFlagsNode.getMethodsFlags(obj2) /* pre-init expression */;
                                s.assumption_ = e3_ /* pre-init expression */;
                                // Fails if the head is no longer top0_, for example because
                                // another thread added an entry. The whole search then runs again.
                                if (!NATIVE_CACHED_UPDATER.compareAndSet(this, top0_, s)) {
                                    continue;
                                }
                                state = state | 0b100 /* add-saved_state */;
                                state_0_ = state;
                            }
                        }
                    }
                    // s is either the matching entry found or the entry just added.
                    if (s != null) {
                        return GetMethodsFlagsNode.doNativeCached(obj2, s.cachedCls_, s.flags_);
                    }
                    // Reached when the limit is hit or the new assumption is already invalid.
                    break;
                }
            }
            // Drops the list and clears 0b100 (0xfffffffb clears only bit 2), so execute stops
            // walking stale entries, and then it activates the generic native case.
            nativeCached_cache = null;
            state = state & 0xfffffffb /* remove-saved_state == 2 */;
            state = state | 0b1000 /* add-saved_state */;
            state_0_ = state;
            return GetMethodsFlagsNode.doNative(this, obj2, INLINED_READ_FLAGS_NODE);
        }
        // Any other object sets the fallback bit, and its result comes from zero.
        state = state | 0b10000 /* add-saved_state */;
        state_0_ = state;
        return GetMethodsFlagsNode.zero(obj);
    }

    // Removes the entry without locking by swapping in a copied list head.
    void removeNativeCached(NativeCachedData toRemove) {
        // If toRemove is no longer in the list because another thread removed it, cur ends as null
        // and the loop exits with no write.
        NativeCachedData cur;
        NativeCachedData original;
        NativeCachedData update;
        do {
            cur = nativeCached_cache;
            original = cur;
            update = null;
            while (cur != null && cur != toRemove) {
                cur = cur.next_;
            }
            if (cur != null) {
                // Removing the head needs no copy, because the rest of the list is reused as it
                // stands.
                if (cur == original) {
                    update = cur.next_;
                } else {
                    update = original.remove(toRemove);
                }
            }
        } while (cur != null && !NATIVE_CACHED_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * New nodes start with state 0, so the first execute always specializes.
     */
    @NeverDefault
    public static GetMethodsFlagsNode create() {
        return new GetMethodsFlagsNodeGen();
    }

    @NeverDefault
    public static GetMethodsFlagsNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetMethodsFlagsNode.class)
    @DenyReplace
    private static final class NativeCachedData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal final NativeCachedData next_;
        @CompilerDirectives.CompilationFinal PythonAbstractNativeObject cachedCls_;
        @CompilerDirectives.CompilationFinal long flags_;
        @CompilerDirectives.CompilationFinal Assumption assumption_;

        NativeCachedData(NativeCachedData next_) {
            this.next_ = next_;
        }

        /**
         * Copies this node and each node up to toRemove, skipping toRemove and sharing every node
         * after it. Example: from A to B to C, A.remove(C) gives copies A' to B' with B' next
         * null. If toRemove is absent, the result is a full copy, but the caller calls this only
         * after finding it.
         */
        NativeCachedData remove(NativeCachedData toRemove) {
            NativeCachedData newNext = this.next_;
            if (newNext != null) {
                if (toRemove == newNext) {
                    newNext = newNext.next_;
                } else {
                    newNext = newNext.remove(toRemove);
                }
            }
            {
                NativeCachedData copy = new NativeCachedData(newNext);
                copy.cachedCls_ = this.cachedCls_;
                copy.flags_ = this.flags_;
                copy.assumption_ = this.assumption_;
                return copy;
            }
        }
    }

    /**
     * The host must supply six state bits, a reference for the cache list head and a Node
     * reference for the read node's child.
     */
    @NeverDefault
    public static GetMethodsFlagsNode inline(@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(GetMethodsFlagsNode.class)
    @DenyReplace
    private static final class Inlined extends GetMethodsFlagsNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<NativeCachedData> nativeCached_cache;
        private final InlineSupport.ReferenceField<Node> native_readFlagsNode__field1_;
        private final HiddenAttr.ReadNode readFlagsNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(GetMethodsFlagsNode.class);
            // Bits 0 to 4 of this range mark the cases as in the enclosing class, and bit 5
            // belongs to readFlagsNode.
            this.state_0_ = target.getState(0, 6);
            this.nativeCached_cache = target.getReference(1, NativeCachedData.class);
            this.native_readFlagsNode__field1_ = target.getReference(2, Node.class);
            // The read node's state is bit 5 of the host range and its child is the host's Node
            // reference.
            this.readFlagsNode = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, state_0_.subUpdater(5, 1), native_readFlagsNode__field1_));
        }

        /**
         * Same rule as the enclosing class: returns false for an object whose own case is not
         * active yet.
         */
        private boolean fallbackGuard_(int state, Node inliningTarget, Object obj) {
            if ((state & 0b1) == 0 && obj instanceof PythonManagedClass) {
                return false;
            }
            if ((state & 0b10) == 0 && obj instanceof PythonBuiltinClassType) {
                return false;
            }
            if ((state & 0b1000) == 0 && obj instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        @ExplodeLoop
        public long execute(Node inliningTarget, Object obj) {
            // State comes from the host node, so the same Inlined instance can serve many hosts.
            int state = state_0_.get(inliningTarget);
            if ((state & 0b11111) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-saved_state == 0 && obj instanceof PythonManagedClass */) {
                    if (obj instanceof PythonManagedClass) {
                        PythonManagedClass cachedObj = (PythonManagedClass) obj;
                        return GetMethodsFlagsNode.pythonbuiltinclasstype(cachedObj);
                    }
                }
                if ((state & 0b10) != 0 /* is-saved_state == 1 && obj instanceof PythonBuiltinClassType */) {
                    if (obj instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType cachedObj = (PythonBuiltinClassType) obj;
                        return GetMethodsFlagsNode.pythonclasstype(cachedObj);
                    }
                }
                if ((state & 0b1100) != 0 /* is-saved_state == 2 && obj instanceof PythonAbstractNativeObject || is-saved_state == 3 && obj instanceof PythonAbstractNativeObject */) {
                    if (obj instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject obj2 = (PythonAbstractNativeObject) obj;
                        if ((state & 0b100) != 0 /* is-saved_state == 2 */) {
                            // Walks the host's list. An invalid assumption unlinks that entry and
                            // starts specializing again.
                            for (NativeCachedData s = this.nativeCached_cache.get(inliningTarget); s != null; s = s.next_) {
                                if (!Assumption.isValidAssumption(s.assumption_)) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    removeNativeCached(inliningTarget, s);
                                    return executeAndSpecialize(inliningTarget, obj2);
                                }
                                if (s.cachedCls_ == obj2) {
                                    return GetMethodsFlagsNode.doNativeCached(obj2, s.cachedCls_, s.flags_);
                                }
                            }
                        }
                        if ((state & 0b1000) != 0 /* is-saved_state == 3 */) {
                            // Checks that inliningTarget really holds the fields this instance was
                            // created for before doNative uses the read node.
                            assert InlineSupport.validate(inliningTarget, state_0_, native_readFlagsNode__field1_);
                            return GetMethodsFlagsNode.doNative(inliningTarget, obj2, this.readFlagsNode);
                        }
                    }
                }
                if ((state & 0b10000) != 0 /* is-saved_state == 4 */ && fallbackGuard_(state, inliningTarget, obj)) {
                    return GetMethodsFlagsNode.zero(obj);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, obj);
        }

        /**
         * Same steps as the enclosing executeAndSpecialize, with reads and writes going through
         * the host's fields.
         */
        private long executeAndSpecialize(Node inliningTarget, Object obj) {
            int state = state_0_.get(inliningTarget);
            if (obj instanceof PythonManagedClass) {
                PythonManagedClass cachedObj = (PythonManagedClass) obj;
                state = state | 0b1 /* add-saved_state */;
                state_0_.set(inliningTarget, state);
                return GetMethodsFlagsNode.pythonbuiltinclasstype(cachedObj);
            }
            if (obj instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType cachedObj = (PythonBuiltinClassType) obj;
                state = state | 0b10 /* add-saved_state */;
                state_0_.set(inliningTarget, state);
                return GetMethodsFlagsNode.pythonclasstype(cachedObj);
            }
            if (obj instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject obj2 = (PythonAbstractNativeObject) obj;
                if ((state & 0b1000) == 0 /* is-not-saved_state == 3 */) {
                    while (true) {
                        int count0_ = 0;
                        // A volatile read gives the latest head that any thread has published for
                        // this host.
                        NativeCachedData s = this.nativeCached_cache.getVolatile(inliningTarget);
                        NativeCachedData top0_ = s;
                        while (s != null && !(s.cachedCls_ == obj2 && Assumption.isValidAssumption(s.assumption_))) {
                            s = s.next_;
                            count0_++;
                        }
                        if (s == null) {
                            {
                                PythonAbstractNativeObject e0__ = obj2;
                                Assumption e3_ = GetMethodsFlagsNode.nativeAssumption(e0__);
                                if (Assumption.isValidAssumption(e3_) && count0_ < 5) {
                                    s = new NativeCachedData(top0_);
                                    s.cachedCls_ = e0__ /* pre-init expression */;
                                    s.flags_ = GetMethodsFlagsNode.getMethodsFlags(obj2) /* pre-init expression */;
                                    s.assumption_ = e3_ /* pre-init expression */;
                                    if (!this.nativeCached_cache.compareAndSet(inliningTarget, top0_, s)) {
                                        continue;
                                    }
                                    state = state | 0b100 /* add-saved_state */;
                                    state_0_.set(inliningTarget, state);
                                }
                            }
                        }
                        if (s != null) {
                            return GetMethodsFlagsNode.doNativeCached(obj2, s.cachedCls_, s.flags_);
                        }
                        break;
                    }
                }
                // Clears the host's list before 0b100 is cleared and 0b1000 is set, so later calls
                // never walk the old entries.
                this.nativeCached_cache.set(inliningTarget, null);
                state = state & 0xfffffffb /* remove-saved_state == 2 */;
                state = state | 0b1000 /* add-saved_state */;
                state_0_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, state_0_, native_readFlagsNode__field1_);
                return GetMethodsFlagsNode.doNative(inliningTarget, obj2, this.readFlagsNode);
            }
            state = state | 0b10000 /* add-saved_state */;
            state_0_.set(inliningTarget, state);
            return GetMethodsFlagsNode.zero(obj);
        }

        // Removes the entry without locking by swapping in a copied list head.
        void removeNativeCached(Node inliningTarget, NativeCachedData toRemove) {
            NativeCachedData cur;
            NativeCachedData original;
            NativeCachedData update;
            do {
                // Plain read of the host's head. The compare-and-set below retries if it changes.
                cur = this.nativeCached_cache.get(inliningTarget);
                original = cur;
                update = null;
                while (cur != null && cur != toRemove) {
                    cur = cur.next_;
                }
                if (cur != null) {
                    if (cur == original) {
                        update = cur.next_;
                    } else {
                        update = original.remove(toRemove);
                    }
                }
            } while (cur != null && !this.nativeCached_cache.compareAndSet(inliningTarget, original, update));
        }
    }

    @GeneratedBy(GetMethodsFlagsNode.class)
    @DenyReplace
    private static final class Uncached extends GetMethodsFlagsNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node inliningTarget, Object obj) {
            if (obj instanceof PythonManagedClass) {
                PythonManagedClass cachedObj = (PythonManagedClass) obj;
                return GetMethodsFlagsNode.pythonbuiltinclasstype(cachedObj);
            }
            if (obj instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType cachedObj = (PythonBuiltinClassType) obj;
                return GetMethodsFlagsNode.pythonclasstype(cachedObj);
            }
            if (obj instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject obj2 = (PythonAbstractNativeObject) obj;
                return GetMethodsFlagsNode.doNative(inliningTarget, obj2, HiddenAttr.ReadNode.getUncached());
            }
            return GetMethodsFlagsNode.zero(obj);
        }
    }
}
