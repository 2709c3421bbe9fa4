package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.ProfileClassNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated factory for the type nodes.
 */
@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    private static final com.oracle.truffle.api.library.LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(TypeNodes.ProfileClassNode.class)
    public static final class ProfileClassNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ProfileClassNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ProfileClassNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ProfileClassNode.class)
        @DenyReplace
        private static final class Inlined extends ProfileClassNode implements UnadoptableNode {

            private final com.oracle.truffle.api.dsl.InlineSupport.StateField state_0_;
            private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<TruffleWeakReference<Object>> pythonAbstractClass_weakCachedObjectGen__;
            private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<InteropLibrary> pythonAbstractClass_lib_;

            private Inlined(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ProfileClassNode.class);
                this.state_0_ = target.getState(0, 23);
                this.pythonAbstractClass_weakCachedObjectGen__ = target.getReference(1, TruffleWeakReference.class);
                this.pythonAbstractClass_lib_ = target.getReference(2, InteropLibrary.class);
            }

            @Override
            public Object execute(Node $node, Object clazz) {
                int state = state_0_.get($node);
                // The state word packs specialization flags and two caches: bit 0 marks the
                // builtin-type case, bit 1 marks Disabled, bits 2-10 hold the cached
                // PythonBuiltinClassType as ordinal + 1, bit 11 marks the builtin-class case, bits
                // 12-20 hold its encoded type + 2, bit 21 marks the abstract-class case active and
                // bit 22 marks it inactive.
                if ((state & 0b10_0000_0000_1000_0000_0011) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) || PythonBuiltinClass(PythonBuiltinClass) || PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) || Disabled() */) {
                    if ((state & 0b1) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) */ && clazz instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) clazz;
                        // A zero cache field means nothing was cached, so the stored value is
                        // offset by one; an enum with ordinal 0 is stored as 1 and decoded with -
                        // 1.
                        if ((state & 0b111_1111_1100) >>> 2 != 0
                                        && (builtinClassType == decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1)) /* re-check builtinClassType */) {
                            return ProfileClassNode.doPythonBuiltinClassType(builtinClassType, decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1));
                        }
                    }
                    if ((state & 0b1000_0000_0000) != 0 /* is-active PythonBuiltinClass(PythonBuiltinClass) */ && clazz instanceof PythonBuiltinClass) {
                        PythonBuiltinClass builtinClass = (PythonBuiltinClass) clazz;
                        // The builtin-class cache uses an offset of 2 instead of 1, so a stored 0
                        // still means empty; a type encoded as 5 is stored as 7 and decoded as 7 -
                        // 2.
                        if ((state & 0b1_1111_1111_0000_0000_0000) >>> 12 != 0) {
                            PythonBuiltinClassType classType = builtinClass.getType();
                            if ((classType == decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2)) /* re-check classType */ ) {
                                return ProfileClassNode.doPythonBuiltinClassType(builtinClass, classType, decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2));
                            }
                        }
                    }
                    if ((state & 0b10_0000_0000_0000_0000_0010) != 0 /* is-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) || Disabled() */) {
                        if ((state & 0b10_0000_0000_0000_0000_0000) != 0 /* is-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */) {
                            TruffleWeakReference<Object> weakCachedObject = pythonAbstractClass_weakCachedObjectGen__.get($node);
                            if (weakCachedObject != null) {
                                InteropLibrary lib = pythonAbstractClass_lib_.get($node);
                                if (lib != null) {
                                    // The abstract-class case is only ever enabled while
                                    // isSingleContext() holds, so the guard must still be true
                                    // here.
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (isPythonAbstractClass(clazz)) {
                                        // The class is held weakly so the cache does not keep it
                                        // alive; once it has been collected the case no longer
                                        // matches and the node respecializes.
                                        Object cachedObject = (Object) weakCachedObject.get();
                                        if (cachedObject != null) {
                                            try {
                                                return doPythonAbstractClass(clazz, cachedObject, lib);
                                            } catch (NotSameTypeException ex) {
                                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                                state = state_0_.get($node);
                                                // The state is reread after the deopt because
                                                // executeAndSpecialize may have changed it since it
                                                // was first read.
                                                state = state & 0xffdfffff /* remove-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                                                state = state | 0b100_0000_0000_0000_0000_0000 /* add-inactive PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                                                state_0_.set($node, state);
                                                return executeAndSpecialize($node, clazz);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active Disabled() */) {
                            return ProfileClassNode.doDisabled(clazz);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize($node, clazz);
            }

            /**
             * Specializes on the first value seen. Each case caches only one value and never
             * widens; a second distinct value of any kind ends up in Disabled, which drops every
             * other case.
             */
            private Object executeAndSpecialize(Node $node, Object clazz) {
                int state = state_0_.get($node);
                // Once Disabled is active no cached case is installed again, so a megamorphic node
                // stays generic.
                if ((state & 0b10) == 0 /* is-not Disabled() */ && clazz instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) clazz;
                    boolean builtinClassTypeFound_ = false;
                    if ((state & 0b1) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) */) {
                        if ((state & 0b111_1111_1100) >>> 2 != 0
                                        && (builtinClassType == decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1)) /* re-check builtinClassType */) {
                            builtinClassTypeFound_ = true;
                        }
                    }
                    if (!builtinClassTypeFound_) {
                        // Only an empty cache may be filled; if a different builtin type is
                        // already cached, control falls through and eventually disables the node.
                        if ((state & 0b1) == 0 /* is-not PythonBuiltinClassType(PythonBuiltinClassType) */) {
                            // ordinal() + 1 must fit the nine bits 2-10, so at most 511 enum
                            // constants can be cached.
                            state = state | (builtinClassType.ordinal() + 1) << 2 /* set-implicit-cache builtinClassType */;
                            state = state | 0b1 /* add-active PythonBuiltinClassType(PythonBuiltinClassType) */;
                            state_0_.set($node, state);
                            builtinClassTypeFound_ = true;
                        }
                    }
                    if (builtinClassTypeFound_) {
                        return ProfileClassNode.doPythonBuiltinClassType(builtinClassType, decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1));
                    }
                }
                PythonBuiltinClassType classType = null;
                if ((state & 0b10) == 0 /* is-not Disabled() */ && clazz instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) clazz;
                    boolean builtinClassFound_ = false;
                    if ((state & 0b1000_0000_0000) != 0 /* is-active PythonBuiltinClass(PythonBuiltinClass) */) {
                        if ((state & 0b1_1111_1111_0000_0000_0000) >>> 12 != 0) {
                            // classType is read before the re-check and kept, so the same value is
                            // passed on without calling getType() again.
                            classType = builtinClass.getType();
                            if ((classType == decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2)) /* re-check classType */ ) {
                                builtinClassFound_ = true;
                            }
                        }
                    }
                    if (!builtinClassFound_) {
                        if ((state & 0b1000_0000_0000) == 0 /* is-not PythonBuiltinClass(PythonBuiltinClass) */) {
                            classType = builtinClass.getType();
                            // The encoded value + 2 has to fit bits 12-20, limited to 511.
                            state = state | (encodePythonBuiltinClassType(classType) + 2) << 12 /* set-implicit-cache classType */;
                            state = state | 0b1000_0000_0000 /* add-active PythonBuiltinClass(PythonBuiltinClass) */;
                            state_0_.set($node, state);
                            builtinClassFound_ = true;
                        }
                    }
                    if (builtinClassFound_) {
                        return ProfileClassNode.doPythonBuiltinClassType(builtinClass, classType, decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2));
                    }
                }
                Object cachedObject = null;
                // Skipped once bit 22 marks the case inactive after a type mismatch, so it cannot
                // be retried in a loop.
                if ((state & 0b10) == 0 /* is-not Disabled() */ && (state & 0b100_0000_0000_0000_0000_0000) == 0 /* is-not-inactive PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */ && (isSingleContext()) && isPythonAbstractClass(clazz)) {
                    // The reference is read back right away; a null referent means the object is
                    // already gone and nothing is cached.
                    TruffleWeakReference<Object> weakCachedObject = new TruffleWeakReference<>(clazz);
                    cachedObject = (Object) weakCachedObject.get();
                    if (cachedObject != null) {
                        // The fence makes the reference visible before any thread can see the
                        // state bit that enables reading it; lib gets the same ordering below.
                        VarHandle.storeStoreFence();
                        pythonAbstractClass_weakCachedObjectGen__.set($node, weakCachedObject);
                        // A dispatched interop library with a limit of 2 is adopted by the inline
                        // parent node, since this inlined node cannot be adopted itself.
                        InteropLibrary lib = ($node.insert((INTEROP_LIBRARY_.createDispatched(2))));
                        // A null lib would read as an empty cache and skip the abstract-class case
                        // in execute, so it is rejected here.
                        Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        pythonAbstractClass_lib_.set($node, lib);
                        state = state | 0b10_0000_0000_0000_0000_0000 /* add-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                        state_0_.set($node, state);
                        try {
                            return doPythonAbstractClass(clazz, cachedObject, lib);
                        } catch (NotSameTypeException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = state_0_.get($node);
                            state = state & 0xffdfffff /* remove-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                            state = state | 0b100_0000_0000_0000_0000_0000 /* add-inactive PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                            state_0_.set($node, state);
                            return executeAndSpecialize($node, clazz);
                        }
                    }
                }
                // The caches are cleared so the weak reference and library are no longer held once
                // the node is generic.
                pythonAbstractClass_weakCachedObjectGen__.set($node, null);
                pythonAbstractClass_lib_.set($node, null);
                // The mask clears bits 0, 11 and 21 (the three cached cases) and keeps the cache
                // fields and the inactive bit.
                state = state & 0xffdff7fe /* remove-active PythonBuiltinClassType(PythonBuiltinClassType), PythonBuiltinClass(PythonBuiltinClass), PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                state = state | 0b10 /* add-active Disabled() */;
                state_0_.set($node, state);
                return ProfileClassNode.doDisabled(clazz);
            }
        }

        @GeneratedBy(ProfileClassNode.class)
        @DenyReplace
        private static final class Uncached extends ProfileClassNode implements UnadoptableNode {

            /**
             * The uncached version never profiles; it always takes the Disabled path behind a
             * boundary.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node $node, Object clazz) {
                return ProfileClassNode.doDisabled(clazz);
            }
        }
    }
}
