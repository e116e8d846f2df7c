fireparticle
- placeholder particle effect, no emitters -
